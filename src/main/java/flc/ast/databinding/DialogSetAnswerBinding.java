/*
 * Holds the set-answer dialog's views, each found once by id under the given root. They are an
 * answer input, a change button, cancel and confirm texts, and the tvProblem and tvTip texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the dialog_set_answer layout.
 */
public class DialogSetAnswerBinding {
    public final View root;
    /**
     * An EditText, so its current text is read from the view when needed rather than kept here.
     */
    public final EditText etAnswer;
    public final ImageView ivAnswerChange;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvProblem;
    public final TextView tvTip;

    public DialogSetAnswerBinding(View root) {
        this.root = root;
        etAnswer = root.findViewById(R.id.etAnswer);
        ivAnswerChange = root.findViewById(R.id.ivAnswerChange);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvConfirm = root.findViewById(R.id.tvConfirm);
        tvProblem = root.findViewById(R.id.tvProblem);
        tvTip = root.findViewById(R.id.tvTip);
    }
}
