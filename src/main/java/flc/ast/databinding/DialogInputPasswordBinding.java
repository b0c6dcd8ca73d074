/*
 * Keeps the password-input dialog's single PasscodeView, found by id under the given root once, in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.view.PasscodeView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the dialog_input_password layout.
 */
public class DialogInputPasswordBinding {
    public final View root;
    public final PasscodeView passcodeView;

    public DialogInputPasswordBinding(View root) {
        this.root = root;
        passcodeView = root.findViewById(R.id.passcodeView);
    }
}
