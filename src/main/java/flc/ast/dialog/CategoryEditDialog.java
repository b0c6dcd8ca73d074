/*
 * Attached popup that offers rename and delete actions for a category. onCreate looks up the two
 * action views in the inflated layout and gives each one a click handler built around this dialog.
 * The caller supplies a CategoryEditListener through setListener, and the popup keeps it in a
 * public field.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

import gyjf.hhjc.suvd.R;

public class CategoryEditDialog extends AttachPopupView {


    public TextView renameView;
    public TextView deleteView;
    public CategoryEditListener listener;


    public CategoryEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // findViewById returns null if the layout from getImplLayoutId lacks these ids, and then
        // the setOnClickListener calls below fail.
        renameView = findViewById(R.id.tvRename);
        deleteView = findViewById(R.id.tvDelete);
        renameView.setOnClickListener(new RenameClickListener(this));
        deleteView.setOnClickListener(new DeleteClickListener(this));
    }


    public void setListener(CategoryEditListener listener) {
        this.listener = listener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_category_edit;
    }


    public interface CategoryEditListener {

        void onRename();

        void onDelete();
    }
}
