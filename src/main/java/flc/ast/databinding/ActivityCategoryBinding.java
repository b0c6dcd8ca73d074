package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_category layout.
 */
public class ActivityCategoryBinding {
    public final View root;
    public final FrameLayout a;
    public final ImageView b;
    public final SmartRefreshLayout c;
    public final RecyclerView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public ActivityCategoryBinding(View root) {
        this.root = root;
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.refreshLayout);
        d = root.findViewById(R.id.rvCategory);
        e = root.findViewById(R.id.tvCategory1);
        f = root.findViewById(R.id.tvCategory2);
        g = root.findViewById(R.id.tvCategory3);
        h = root.findViewById(R.id.tvCategory4);
        i = root.findViewById(R.id.tvCategoryMovie);
        j = root.findViewById(R.id.tvCategoryPlaylet);
    }
}
