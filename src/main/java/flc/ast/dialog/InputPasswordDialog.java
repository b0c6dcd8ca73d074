/*
 * Passcode lock dialog that blocks the screen until the stored passcode is entered. initView reads
 * the saved value under "myPassword" and requires it to be all digits. It then hands that value to
 * PasscodeView as the expected code and sets the view's type. When the view reports a matching
 * entry, the dialog closes. The view's "input again" click makes the view flicker.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogInputPasswordBinding;
import flc.ast.view.PasscodeView;

import gyjf.hhjc.suvd.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class InputPasswordDialog extends BaseSmartDialog<DialogInputPasswordBinding> implements View.OnClickListener {

    public PasswordInputListener listener;

    public InputPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // Back presses and outside taps do not close this dialog, so a matching passcode is the
        // only way out in this code.
        setCancelable(false);

        // If no passcode has been saved, this is the empty string. The empty string passes the
        // digit check because the loop never runs.
        String password = SPUtil.getString(getContext(), "myPassword", "");

        PasscodeView passcodeView = mDataBinding.passcodeView;
        // the stored passcode may only hold digits
        for (int i = 0; i < password.length(); i++) {
            char digit = password.charAt(i);
            if (digit < '0' || digit > '9') {
                // Any non-digit character aborts initView with an unchecked exception before the
                // passcode view is set up.
                throw new RuntimeException("must be number digit");
            }
        }
        passcodeView.actualPasscode = password;
        passcodeView.passcodeType = 1;

        mDataBinding.passcodeView.passcodeChangeListener = new PasscodeView.PasscodeChangeListener() {
            @Override
            public void passcodeEqual(String passcode) {

                // Only a match closes the dialog. Wrong or incomplete entries reach the empty
                // callbacks below and leave it open.
                dismiss();
            }

            @Override
            public void passcodeNotEqual(String passcode) {

            }

            @Override
            public void needMoreCode(String passcode) {

            }
        };

        mDataBinding.passcodeView.setMyClickListener(new PasscodeView.PasscodeClickListener() {
            @Override
            public void onInputAgainClick(String passcode) {
                mDataBinding.passcodeView.startFlicker();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    public void setListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
    }

    public interface PasswordInputListener {

    }
}
