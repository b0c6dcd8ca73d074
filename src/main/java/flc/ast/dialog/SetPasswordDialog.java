/*
 * Dialog for choosing a password that must be entered twice. Both fields start masked, and each
 * eye icon switches its own field between masked and plain text. Confirm trims both entries,
 * requires the first to be exactly six characters and the two to be equal, and then closes the
 * dialog and passes the password to the listener. Cancel only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSetPasswordBinding;

import gyjf.hhjc.suvd.R;

import stark.common.basic.base.BaseSmartDialog;

public class SetPasswordDialog extends BaseSmartDialog<DialogSetPasswordBinding> implements View.OnClickListener {

    private PasswordListener listener;

    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {

        mDataBinding.ivPwdShow.setOnClickListener(this);
        mDataBinding.ivAgainPwdShow.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        // The show/hide toggle recognises the masked state by identity with this shared singleton.
        // Both fields must therefore start with the same instance for the first tap to unmask.
        mDataBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mDataBinding.etAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPwdShow:
                // If the field is masked, the tap swaps the icon and shows plain text. Otherwise,
                // it swaps the icon back and masks the field again.
                if (mDataBinding.etPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    mDataBinding.ivPwdShow.setImageResource(R.drawable.aayanjing);
                    mDataBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mDataBinding.ivPwdShow.setImageResource(R.drawable.aabuxianshi);
                    mDataBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ivAgainPwdShow:
                // Works the same way as the first field but keeps its own state, so the two fields
                // can differ.
                if (mDataBinding.etAgainPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    mDataBinding.ivAgainPwdShow.setImageResource(R.drawable.aayanjing);
                    mDataBinding.etAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mDataBinding.ivAgainPwdShow.setImageResource(R.drawable.aabuxianshi);
                    mDataBinding.etAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // A rejected entry keeps the dialog open; only a confirmed password closes it.
                // Trimming means leading or trailing spaces do not count toward the length.
                String password = mDataBinding.etPwd.getText().toString().trim();
                String againPassword = mDataBinding.etAgainPwd.getText().toString().trim();
                // Only the trimmed length is checked, not the content. " 12345 " trims to five
                // characters and is rejected, while "abc123" passes.
                if (TextUtils.isEmpty(password) || password.length() != 6) {
                    ToastUtils.showShort(getContext().getString(R.string.please_again_input_pwd));
                    return;
                }

                // The confirmation is trimmed too, so entries that differ only in outer spaces
                // count as equal.
                if (password.equals(againPassword)) {
                    // The listener is optional; without one, a valid entry only closes the dialog.
                    dismiss();
                    if (listener != null) {
                        listener.onPasswordConfirmed(password);
                    }
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.two_pwd_different));
                }
                break;
        }
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }


    public interface PasswordListener {
        /**
         * Receives the trimmed, six-character password.
         */
        void onPasswordConfirmed(String password);
    }
}
