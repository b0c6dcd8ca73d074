/*
 * Shows a two-column, pageable grid of resources for one category tag, chosen by a tab (movie or
 * playlet) and one of four category buttons. Both tag lists are requested at start, and only the
 * arrival of the movie tags triggers the first resource load. Every tab click, category click,
 * pull-to-refresh and load-more goes through goToGetData. That method takes the tag at selPosition
 * from the current tab's list and calls getData with the current page. Tapping an item hands it to
 * MovieDetailActivity through a static field before starting that screen.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.CategoryAdapter;
import flc.ast.databinding.ActivityCategoryBinding;

import gyjf.hhjc.suvd.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class CategoryActivity extends BaseAc<ActivityCategoryBinding> {
    /**
     * listMovie is used when type is 0 and listPlaylet when type is 1. Both are indexed by
     * selPosition.
     */
    private List<StkTagResBean> listMovie;//名称列表
    private List<StkTagResBean> listPlaylet;//名称列表
    private CategoryAdapter categoryAdapter;
    /**
     * page is 1-based. It is reset to 1 by refresh and by both clear methods, and getData replaces
     * the grid only when it is 1.
     */
    private int page = 1;
    /**
     * This delay in milliseconds is passed to finishLoadMore and finishRefresh, so the indicator
     * closes after it and does not wait for the request to return.
     */
    private int refreshTime = 200;

    private int type = 0;//0：电影 1：短剧
    /**
     * selPosition ranges from 0 to 3 and is set by tvCategory1 to tvCategory4. It keeps its value
     * when the tab changes.
     */
    private int selPosition = 0;

    public CategoryActivity() {
        this.listMovie = new ArrayList<>();
        this.listPlaylet = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_category;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvCategoryMovie.setOnClickListener(this);
        mDataBinding.tvCategoryPlaylet.setOnClickListener(this);
        mDataBinding.tvCategory1.setOnClickListener(this);
        mDataBinding.tvCategory2.setOnClickListener(this);
        mDataBinding.tvCategory3.setOnClickListener(this);
        mDataBinding.tvCategory4.setOnClickListener(this);

        mDataBinding.rvCategory.setLayoutManager(new GridLayoutManager(mContext, 2));
        categoryAdapter = new CategoryAdapter();
        mDataBinding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so getData asks for the next page and appends
                // the reply.
                page++;
                goToGetData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                goToGetData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

        });
        
    }

    @Override
    public void initData() {
        getMovieData();
        getPlayletData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,@NonNull View view, int position) {
        // The cast relies on the adapter holding the StkResBean items that getData supplies.
        StkResBean item = (StkResBean) adapter.getItem(position);
        // The item is passed through MovieDetailActivity's static field, so it must be set before
        // startActivity.
        MovieDetailActivity.stkResBean = item;
        startActivity(MovieDetailActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCategoryMovie:
                type = 0;
                // Switching tabs keeps selPosition, so the same category index is fetched from the
                // other tab's tags; clearSelection restarts paging.
                clearSelection();
                // clearSelection first greys both tabs and shrinks them to size 15. Only then is
                // the chosen tab whitened and set to 18, so exactly one tab looks active.
                mDataBinding.tvCategoryMovie.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCategoryMovie.setTextSize(18);
                goToGetData();
                break;
            case R.id.tvCategoryPlaylet:
                type = 1;
                clearSelection();
                mDataBinding.tvCategoryPlaylet.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCategoryPlaylet.setTextSize(18);
                goToGetData();
                break;
            case R.id.tvCategory1:
                // A category click keeps the current tab type. clearCategorySelection removes
                // every category background and restarts paging before the chosen button is
                // marked.
                selPosition = 0;
                clearCategorySelection();
                mDataBinding.tvCategory1.setBackgroundResource(R.drawable.axuanzhong);
                goToGetData();
                break;
            case R.id.tvCategory2:
                selPosition = 1;
                clearCategorySelection();
                mDataBinding.tvCategory2.setBackgroundResource(R.drawable.axuanzhong);
                goToGetData();
                break;
            case R.id.tvCategory3:
                selPosition = 2;
                clearCategorySelection();
                mDataBinding.tvCategory3.setBackgroundResource(R.drawable.axuanzhong);
                goToGetData();
                break;
            case R.id.tvCategory4:
                selPosition = 3;
                clearCategorySelection();
                mDataBinding.tvCategory4.setBackgroundResource(R.drawable.axuanzhong);
                goToGetData();
                break;
        }
    }

    /**
     * Also resets page, so the next getData replaces the grid instead of appending to it.
     */
    private void clearSelection(){
        page = 1;
        mDataBinding.tvCategoryMovie.setTextColor(Color.parseColor("#979590"));
        mDataBinding.tvCategoryMovie.setTextSize(15);
        mDataBinding.tvCategoryPlaylet.setTextColor(Color.parseColor("#979590"));
        mDataBinding.tvCategoryPlaylet.setTextSize(15);
    }

    private void clearCategorySelection(){
        page = 1;
        mDataBinding.tvCategory1.setBackgroundResource(0);
        mDataBinding.tvCategory2.setBackgroundResource(0);
        mDataBinding.tvCategory3.setBackgroundResource(0);
        mDataBinding.tvCategory4.setBackgroundResource(0);
    }

    private void goToGetData(){
        // the tag lists may not be loaded yet
        if (type == 0){
            // Example: with 3 movie tags and selPosition 3, nothing is fetched and the grid keeps
            // its previous items.
            if (selPosition < listMovie.size()) {
                getData(listMovie.get(selPosition).getHashid());
            }
        }else {
            if (selPosition < listPlaylet.size()) {
                getData(listPlaylet.get(selPosition).getHashid());
            }

        }
    }

    private void getMovieData() {
        // Requests movie child tags with paging arguments 0 and 10. On success it appends them and
        // starts the first resource load, since initView starts none.
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/450vYH24Zbn", StkResApi.createParamMap(0, 10), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSucceed, String msg, @Nullable List<StkTagResBean> list) {
                // A failed or empty reply leaves listMovie empty, so every later goToGetData on
                // the movie tab fetches nothing.
                if (isSucceed && list != null && list.size() > 0) {
                    listMovie.addAll(list);
                    goToGetData();
                }
            }
        });

    }

    private void getPlayletData() {
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/vb03wwWEfgf", StkResApi.createParamMap(0, 10), false, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSucceed, String msg, @Nullable List<StkTagResBean> list) {
                if (isSucceed && list != null && list.size() > 0) {
                    // The tags are only stored here. The playlet grid loads when the playlet tab
                    // or a category button is tapped while type is 1.
                    listPlaylet.addAll(list);
                }
            }
        });
    }

    private void getData(String uuid) {
        String url = "http://api.example/api/tag/getTagResourceList/" + uuid;
        // Page size is 10. The callback reads the page field when the reply arrives, not the value
        // it had when the request was sent.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSucceed, String msg, @Nullable List<StkResBean> list) {
                if (isSucceed && list != null && list.size() > 0) {
                    // Page 1 replaces the adapter's list and later pages append to it. A failed or
                    // empty reply changes nothing, so the grid still shows the earlier items.
                    if (page == 1) {
                        categoryAdapter.setList(list);
                    } else {
                        categoryAdapter.addData(list);
                    }
                }
            }
        });

    }

}
