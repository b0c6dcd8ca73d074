/*
 * Routes each of the five home buttons to another activity. The layout id comes from onCreate,
 * initView registers this activity as the click listener of every button, and onClickCallback
 * dispatches on the clicked view's id.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;

import gyjf.hhjc.suvd.R;

/**
 * Launcher: one button per screen. The ranking screens get their tag before they start.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.btnCategory.setOnClickListener(this);
        mDataBinding.btnMovieRank.setOnClickListener(this);
        mDataBinding.btnPlayletRank.setOnClickListener(this);
        mDataBinding.btnCollect.setOnClickListener(this);
        mDataBinding.btnGame1.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btnCategory:
                startActivity(CategoryActivity.class);
                break;
            case R.id.btnMovieRank:
                // Each ranking button assigns its own value to a static url field on the target
                // class before launching it. The field keeps that value after the screen closes.
                MovieRankActivity.url = "Kq3xM8rTnPa";
                startActivity(MovieRankActivity.class);
                break;
            case R.id.btnPlayletRank:
                PlayletRankActivity.url = "Zp7LwE2vYc9";
                startActivity(PlayletRankActivity.class);
                break;
            case R.id.btnCollect:
                startActivity(CollectActivity.class);
                break;
            case R.id.btnGame1:
                startActivity(Game1Activity.class);
                break;
        }
    }
}
