package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.i;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.ActivityPlayletRankBinding;

import gyjf.hhjc.suvd.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * Ranking screen with one paged list from the tag in url.
 */
public class PlayletRankActivity extends BaseAc<ActivityPlayletRankBinding> {

    private RankAdapter rankAdapter;
    private int page = 1;
    private int refreshTime = 200;
    /**
     * Must be set before this activity starts, because getData appends it to the request path.
     */
    public static String url;

    @Override
    public int onCreate() {
        return R.layout.activity_playlet_rank;
    }

    /**
     * Requests ten items. When page is 1 the result replaces the list; on any later page it is
     * appended. A failed or empty result changes nothing.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + url, StkResApi.createParamMap(0, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean isSucceed, String errStr, @Nullable Object extra) {
                List<StkResBean> stkResBeans = (List<StkResBean>) extra;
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

        mDataBinding.refreshLayout.u(new com.scwang.smartrefresh.layout.header.b(mContext));
        mDataBinding.refreshLayout.t(new com.scwang.smartrefresh.layout.footer.b(mContext));
        // a raises page so the result is appended; b resets page to 1 so it replaces the list.
        // Both then pass refreshTime to the layout.
        mDataBinding.refreshLayout.s(new com.scwang.smartrefresh.layout.listener.b() {
            @Override
            public void a(@NonNull i refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshLayout.h(refreshTime);
            }

            @Override
            public void b(@NonNull i refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.j(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The detail screen reads this static bean, so it is assigned before the start.
        MovieDetailActivity.stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
    }

    private void goBack(View view) {
        onBackPressed();
    }
}
