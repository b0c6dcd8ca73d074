/*
 * Security-question dialog with two modes, chosen by isForget before it is shown. In setup mode,
 * the user cycles through four preset questions, types an answer, and the listener receives the
 * chosen question and answer. In forget mode, the saved question "myProblem" is shown, and the
 * typed answer must exactly match the saved "myAnswer". On a match, the dialog closes and reports
 * the question and the answer. A wrong answer clears the field and shows a toast.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import flc.ast.databinding.DialogSetAnswerBinding;

import gyjf.hhjc.suvd.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    /**
     * Filled from string resources in initView. answerPos indexes into it and stays within 0 to 3.
     */
    private String[] answerArr;
    private int answerPos = 0;

    /**
     * Read in both initView and onClick, so it must be set before the dialog is shown and should
     * not change while it is open.
     */
    public boolean isForget;

    private AnswerListener listener;


    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {

        mDataBinding.ivAnswerChange.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        answerArr = new String[]{StringUtils.getString(R.string.answer_problem1), StringUtils.getString(R.string.answer_problem2),
                StringUtils.getString(R.string.answer_problem3), StringUtils.getString(R.string.answer_problem4)};

        // The first preset question is shown by default. In forget mode, the saved question
        // replaces it just below.
        mDataBinding.tvProblem.setText(answerArr[answerPos]);

        if (isForget) {
            mDataBinding.tvTip.setText(R.string.input_answer);
            // An empty string is shown if no question has been saved.
            String problem = SPUtil.getString(getContext(), "myProblem", "");
            mDataBinding.tvProblem.setText(problem);
            mDataBinding.ivAnswerChange.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTip.setText(R.string.set_answer_tip2);
            mDataBinding.ivAnswerChange.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                String input = mDataBinding.etAnswer.getText().toString();
                // An empty answer shows a toast and returns early, leaving the dialog open in
                // either mode.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.please_input_answer));
                    return;
                }
                if (isForget) {
                    // The comparison is exact and case-sensitive, with no trimming, so "Cat " does
                    // not match "Cat".
                    String answer = SPUtil.getString(getContext(), "myAnswer", "");
                    if (input.equals(answer)) {
                        dismiss();
                        // The question reported here is the text shown in the view, which is the
                        // saved question.
                        listener.onAnswerConfirmed(mDataBinding.tvProblem.getText().toString(), input);
                    } else {
                        mDataBinding.etAnswer.setText("");
                        ToastUtils.showShort(R.string.answer_input_error);
                    }
                } else {
                    // Setup mode always reports the currently selected preset. The listener runs
                    // before the dialog closes.
                    listener.onAnswerConfirmed(answerArr[answerPos], input);
                    dismiss();
                }

                break;
            case R.id.ivAnswerChange:
                // Cycles 0→1→2→3→0. From the fourth question, the next tap returns to the first.
                if (answerPos == 0) {
                    answerPos++;
                } else if (answerPos == 1) {
                    answerPos++;
                } else if (answerPos == 2) {
                    answerPos++;
                } else if (answerPos == 3) {
                    answerPos = 0;
                }

                mDataBinding.tvProblem.setText(answerArr[answerPos]);
                break;
        }
    }


    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
    }


    public interface AnswerListener {
        void onAnswerConfirmed(String problem, String answer);
    }
}
