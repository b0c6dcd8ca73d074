/*
 * Reloads the stored favourites from CollectUtils every time the screen resumes, so changes made
 * on other screens appear on return. Tapping an item opens MovieDetailActivity for it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MovieRecAdapter;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.CollectUtils;

import gyjf.hhjc.suvd.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Lists stored favourites in a 3-column grid, or shows the empty view tvEmpty when there are none.
 */
public class CollectActivity extends BaseAc<ActivityCollectBinding> {
    private List<StkResBean> listShow;
    private MovieRecAdapter collectAdapter;

    public CollectActivity() {
        this.listShow = new ArrayList<>();
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvCollect.setLayoutManager(new GridLayoutManager(mContext, 3));
        collectAdapter = new MovieRecAdapter();
        mDataBinding.rvCollect.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
        // The tapped item is handed over through MovieDetailActivity's static field, which must be
        // set before startActivity.
        MovieDetailActivity.stkResBean = collectAdapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        getData();
    }

    private void getData(){
        // listShow is cleared first so that repeated resumes do not stack copies. The same list
        // object is then passed to the adapter each time.
        listShow.clear();
        List<StkResBean> list = CollectUtils.getCollectList();
        if (list != null && list.size() > 0){
            listShow.addAll(list);
            collectAdapter.setList(listShow);
            mDataBinding.rvCollect.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        }else {
            mDataBinding.rvCollect.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
