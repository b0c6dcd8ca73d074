/*
 * Holds the movie ranking screen's views, each found by id under the given root once in the
 * constructor. They are a back button, an event1Container frame, a refresh container and three
 * lists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_movie_rank layout.
 */
public class ActivityMovieRankBinding {
    public final View root;
    public final FrameLayout event1Container;
    public final ImageView ivBack;
    /**
     * From the SmartRefreshLayout library, which supplies pull-to-refresh and load-more gestures.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMovieRank;
    public final RecyclerView rvRank;
    public final RecyclerView rvTvRank;

    public ActivityMovieRankBinding(View root) {
        this.root = root;
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvMovieRank = root.findViewById(R.id.rvMovieRank);
        rvRank = root.findViewById(R.id.rvRank);
        rvTvRank = root.findViewById(R.id.rvTvRank);
    }
}
