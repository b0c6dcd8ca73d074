/*
 * Shows one paged ranking list for the tag id in the static url, fetching ten items per page.
 * Pull-to-refresh resets the shared page field and replaces the list, while load-more raises it
 * and appends. A tap hands the item to MovieDetailActivity through its static field.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.ActivityPlayletRankBinding;

import gyjf.hhjc.suvd.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class PlayletRankActivity extends BaseAc<ActivityPlayletRankBinding> {

    private RankAdapter rankAdapter;
    /**
     * A value of 1 replaces the adapter's list and anything higher appends. A failed load-more
     * still leaves it raised.
     */
    private int page = 1;
    /**
     * Passed to finishRefresh and finishLoadMore as their delay in milliseconds.
     */
    private int refreshTime = 200;
    /**
     * Tag id joined onto the request path; it must be set before the screen starts.
     */
    public static String url;

    @Override
    public int onCreate() {
        return R.layout.activity_playlet_rank;
    }

    private void getData() {
        StkResApi.getTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + url, StkResApi.createParamMap(page, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean isSucceed, String errStr, @Nullable Object extra) {
                List<StkResBean> stkResBeans = (List<StkResBean>) extra;
                // Nothing changes on failure or on an empty page, so reaching the end leaves the
                // list as it was.
                if (isSucceed && stkResBeans != null && stkResBeans.size() > 0) {
                    if (page == 1) {
                        rankAdapter.setList(stkResBeans);
                    } else {
                        rankAdapter.addData(stkResBeans);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.rvRank.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new RankAdapter();
        mDataBinding.rvRank.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // onLoadMore raises page so the result is appended; onRefresh resets page to 1 so it replaces the list.
        // Both then pass refreshTime to the layout.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                // Closed after refreshTime, independent of getData's callback.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The tapped item becomes the detail screen's input, and this screen stays on the back
        // stack.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    private void goBack(View view) {
        onBackPressed();
    }
}
