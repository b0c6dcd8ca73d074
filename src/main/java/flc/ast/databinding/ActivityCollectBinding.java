/*
 * Looks up the collect screen's back button, list and empty-state text by id under the given root
 * once, in the constructor, and keeps them in final fields; a missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_collect layout.
 */
public class ActivityCollectBinding {
    public final View root;
    public final ImageView ivBack;
    public final RecyclerView rvCollect;
    public final TextView tvEmpty;

    public ActivityCollectBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        rvCollect = root.findViewById(R.id.rvCollect);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }
}
