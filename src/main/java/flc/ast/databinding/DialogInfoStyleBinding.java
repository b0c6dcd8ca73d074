/*
 * Holds the info popup's seven text fields, for name, path, format, size, resolution, duration and
 * time. Each is found once by id under the given root, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the dialog_info_style layout.
 */
public class DialogInfoStyleBinding {
    /**
     * Every field below is searched for under this view, and any id missing from the layout leaves
     * its field null.
     */
    public final View root;
    public final TextView tvDuration;
    public final TextView tvFormat;
    public final TextView tvName;
    public final TextView tvPath;
    public final TextView tvResolution;
    public final TextView tvSize;
    public final TextView tvTime;

    public DialogInfoStyleBinding(View root) {
        this.root = root;
        tvDuration = root.findViewById(R.id.tvDuration);
        tvFormat = root.findViewById(R.id.tvFormat);
        tvName = root.findViewById(R.id.tvName);
        tvPath = root.findViewById(R.id.tvPath);
        tvResolution = root.findViewById(R.id.tvResolution);
        tvSize = root.findViewById(R.id.tvSize);
        tvTime = root.findViewById(R.id.tvTime);
    }
}
