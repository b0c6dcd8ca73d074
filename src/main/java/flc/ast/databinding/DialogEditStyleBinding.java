/*
 * Holds the five action texts of the edit popup layout, for delete, folder, info, rename and
 * share. Each is found once by id under the given root, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the dialog_edit_style layout.
 */
public class DialogEditStyleBinding {
    public final View root;
    public final TextView tvDelete;
    public final TextView tvFolder;
    public final TextView tvInfo;
    public final TextView tvRename;
    public final TextView tvShare;

    public DialogEditStyleBinding(View root) {
        this.root = root;
        tvDelete = root.findViewById(R.id.tvDelete);
        tvFolder = root.findViewById(R.id.tvFolder);
        tvInfo = root.findViewById(R.id.tvInfo);
        tvRename = root.findViewById(R.id.tvRename);
        tvShare = root.findViewById(R.id.tvShare);
    }
}
