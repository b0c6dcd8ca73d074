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
    public final ImageView a;
    public final RecyclerView b;
    public final TextView c;

    public ActivityCollectBinding(View root) {
        this.root = root;
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.rvCollect);
        c = root.findViewById(R.id.tvEmpty);
    }
}
