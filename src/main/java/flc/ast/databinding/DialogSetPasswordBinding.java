/*
 * Holds the set-password dialog's views, each found once by id under the given root. They are two
 * password inputs, a show toggle image beside each, and cancel and confirm texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the dialog_set_password layout.
 */
public class DialogSetPasswordBinding {
    public final View root;
    /**
     * etPwd and etAgainPwd are separate inputs, so any comparison is left to the code that uses
     * this binding.
     */
    public final EditText etAgainPwd;
    public final EditText etPwd;
    public final ImageView ivAgainPwdShow;
    public final ImageView ivPwdShow;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogSetPasswordBinding(View root) {
        this.root = root;
        etAgainPwd = root.findViewById(R.id.etAgainPwd);
        etPwd = root.findViewById(R.id.etPwd);
        ivAgainPwdShow = root.findViewById(R.id.ivAgainPwdShow);
        ivPwdShow = root.findViewById(R.id.ivPwdShow);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvConfirm = root.findViewById(R.id.tvConfirm);
    }
}
