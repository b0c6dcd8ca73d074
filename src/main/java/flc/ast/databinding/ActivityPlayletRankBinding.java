/*
 * Keeps the playlet ranking screen's back button, SmartRefreshLayout container and ranking list,
 * each found by id under the given root once, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_playlet_rank layout.
 */
public class ActivityPlayletRankBinding {
    public final View root;
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;
    /**
     * A single list, unlike the three lists of the movie ranking screen.
     */
    public final RecyclerView rvRank;

    public ActivityPlayletRankBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvRank = root.findViewById(R.id.rvRank);
    }
}
