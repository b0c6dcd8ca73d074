package flc.ast.dialog;

import android.view.View;

/**
 * Delete row of CategoryEditDialog: closes the popup, then tells the listener.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final CategoryEditDialog dialog;

    public DeleteClickListener(CategoryEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onDelete();
        }
    }
}
