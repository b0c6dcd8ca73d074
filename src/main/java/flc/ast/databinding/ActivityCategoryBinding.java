/*
 * Holds typed references to the views of the category screen layout. Each view is looked up once
 * by id under the given root, in the constructor, so screens use fields instead of repeated
 * findViewById calls. An id absent from the inflated layout leaves its field null.
 */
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
    /**
     * The root every lookup searches, kept so the caller can place it on screen.
     */
    public final View root;
    public final FrameLayout event1Container;
    public final ImageView ivBack;
    /**
     * Container from the SmartRefreshLayout library, which supplies pull-to-refresh and load-more
     * gestures.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvCategory;
    /**
     * Four numbered category texts, plus separate movie and playlet texts.
     */
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final TextView tvCategory3;
    public final TextView tvCategory4;
    public final TextView tvCategoryMovie;
    public final TextView tvCategoryPlaylet;

    public ActivityCategoryBinding(View root) {
        this.root = root;
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvCategory = root.findViewById(R.id.rvCategory);
        tvCategory1 = root.findViewById(R.id.tvCategory1);
        tvCategory2 = root.findViewById(R.id.tvCategory2);
        tvCategory3 = root.findViewById(R.id.tvCategory3);
        tvCategory4 = root.findViewById(R.id.tvCategory4);
        tvCategoryMovie = root.findViewById(R.id.tvCategoryMovie);
        tvCategoryPlaylet = root.findViewById(R.id.tvCategoryPlaylet);
    }
}
