/*
 * Resolves the detail screen's views by id under the given root once, in the constructor, into
 * final fields. They include the cover and detail images; the name, director, actor and
 * description texts; and collect, like and share buttons with a like count. There are also the
 * rvLike list, a back button and an event1Container frame.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_movie_detail layout.
 */
public class ActivityMovieDetailBinding {
    public final View root;
    /**
     * A FrameLayout, so views put into it stack in one frame.
     */
    public final FrameLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final ImageView ivCover;
    public final ImageView ivDetail;
    public final ImageView ivLike;
    public final ImageView ivShare;
    /**
     * A RatingBar, so the layout's star count and step size govern how a score is drawn beside
     * tvScore.
     */
    public final RatingBar ratingBar;
    public final RecyclerView rvLike;
    public final TextView tvActor;
    public final TextView tvDesc;
    public final TextView tvDirector;
    public final TextView tvLikeNum;
    public final TextView tvName;
    public final TextView tvScore;

    public ActivityMovieDetailBinding(View root) {
        this.root = root;
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivCollect = root.findViewById(R.id.ivCollect);
        ivCover = root.findViewById(R.id.ivCover);
        ivDetail = root.findViewById(R.id.ivDetail);
        ivLike = root.findViewById(R.id.ivLike);
        ivShare = root.findViewById(R.id.ivShare);
        ratingBar = root.findViewById(R.id.ratingBar);
        rvLike = root.findViewById(R.id.rvLike);
        tvActor = root.findViewById(R.id.tvActor);
        tvDesc = root.findViewById(R.id.tvDesc);
        tvDirector = root.findViewById(R.id.tvDirector);
        tvLikeNum = root.findViewById(R.id.tvLikeNum);
        tvName = root.findViewById(R.id.tvName);
        tvScore = root.findViewById(R.id.tvScore);
    }
}
