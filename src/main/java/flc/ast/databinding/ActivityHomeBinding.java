/*
 * Finds the five home buttons by id under the given root once and keeps them in final fields.
 * HomeActivity registers itself on each button and dispatches clicks by the same ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;

import gyjf.hhjc.suvd.R;

/**
 * Views of the activity_home layout.
 */
public class ActivityHomeBinding {
    public final View root;
    public final Button btnCategory;
    public final Button btnCollect;
    public final Button btnGame1;
    public final Button btnMovieRank;
    public final Button btnPlayletRank;

    public ActivityHomeBinding(View root) {
        this.root = root;
        btnCategory = root.findViewById(R.id.btnCategory);
        btnCollect = root.findViewById(R.id.btnCollect);
        btnGame1 = root.findViewById(R.id.btnGame1);
        btnMovieRank = root.findViewById(R.id.btnMovieRank);
        btnPlayletRank = root.findViewById(R.id.btnPlayletRank);
    }
}
