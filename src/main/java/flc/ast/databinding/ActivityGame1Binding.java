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
    public final FrameLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final TextView h;

    public ActivityGame1Binding(View root) {
        this.root = root;
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.ivGame1Img);
        d = root.findViewById(R.id.ivGame1Next);
        e = root.findViewById(R.id.ivGame1Tip);
        f = root.findViewById(R.id.rvOption);
        g = root.findViewById(R.id.rvSelOption);
        h = root.findViewById(R.id.tvResult);
    }
}
