package flc.ast.dialog;

import android.view.View;

/**
 * Rename row of CategoryEditDialog: closes the popup, then tells the listener.
 */
public class RenameClickListener implements View.OnClickListener {
    private final CategoryEditDialog dialog;

    public RenameClickListener(CategoryEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onRename();
        }
    }
}
