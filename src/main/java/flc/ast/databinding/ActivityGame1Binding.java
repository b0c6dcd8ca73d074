/*
 * Resolves the views of the first guess-game screen by id under the given root once, in the
 * constructor, into final fields. These are the picture, the tip and next buttons, a result text
 * and two lists, one for option characters and one for answer slots. A back button and an
 * event1Container frame are also kept.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_game1 layout.
 */
public class ActivityGame1Binding {
    public final View root;
    public final FrameLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivGame1Img;
    public final ImageView ivGame1Next;
    public final ImageView ivGame1Tip;
    public final RecyclerView rvOption;
    public final RecyclerView rvSelOption;
    public final TextView tvResult;

    public ActivityGame1Binding(View root) {
        this.root = root;
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivGame1Img = root.findViewById(R.id.ivGame1Img);
        ivGame1Next = root.findViewById(R.id.ivGame1Next);
        ivGame1Tip = root.findViewById(R.id.ivGame1Tip);
        rvOption = root.findViewById(R.id.rvOption);
        rvSelOption = root.findViewById(R.id.rvSelOption);
        tvResult = root.findViewById(R.id.tvResult);
    }
}
