/*
 * Shows a detail screen for the static stkResBean and lets the user like, collect, share or open
 * it in a web view. initData first requests five items from a fixed tag for the horizontal list.
 * It then fills the cover, text, cast labels, score and stars, and restores the like and collect
 * state from storage through CollectUtils. Each toggle in onClickCallback edits the in-memory
 * list, saves the whole list back and swaps the icon. Tapping a listed item replaces stkResBean
 * and reopens this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import flc.ast.BaseAc;
import flc.ast.adapter.HotAdapter;
import flc.ast.databinding.ActivityMovieDetailBinding;
import flc.ast.utils.CollectUtils;
import flc.ast.utils.StkResBeanListToken;

import gyjf.hhjc.suvd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class MovieDetailActivity extends BaseAc<ActivityMovieDetailBinding> {

    private HotAdapter likeAdapter;
    /**
     * Shared input: MovieRankActivity and PlayletRankActivity assign it right before starting this
     * activity, and onItemClickCallback reassigns it before reopening. Every method here reads it,
     * so it must be set before the screen starts.
     */
    public static StkResBean stkResBean;

    private boolean isCollect;
    /**
     * Collect list as last loaded or edited here. The code allows it to be null or empty; in that
     * case the first collect replaces it with a new one-element list.
     */
    private List<StkResBean> listSpCollect;
    private List<StkResBean> listSpLike;
    private boolean isLike;
    /**
     * Displayed like count. It starts at a random value on each open and moves by one per like
     * toggle; it is never stored.
     */
    private int num;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_detail;
    }

    /**
     * Requests page 0 with size 5 from a fixed tag and shows the result in likeAdapter, which
     * initView creates. A failed call or an empty result leaves the adapter unchanged.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/gDtJSIcbVRB", StkResApi.createParamMap(0, 5), false, new ResultCallback() {
            @Override
            public void onResult(boolean isSucceed, String errStr, @Nullable Object extra) {
                List<StkResBean> list = (List<StkResBean>) extra;
                if (isSucceed && list != null && list.size() > 0) {
                    likeAdapter.setList(list);
                }
            }
        });
    }

    private void setCollectData() {
        listSpCollect = CollectUtils.getCollectList();
        // The flag and icon are reset to uncollected first, then the first stored element equal to
        // stkResBean sets the collected state and ends the scan.
        isCollect = false;
        mDataBinding.ivCollect.setImageResource(R.drawable.ashoucang);
        if (listSpCollect != null && listSpCollect.size() != 0) {
            for (StkResBean bean : listSpCollect) {
                if (bean.equals(stkResBean)) {
                    isCollect = true;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ayishouc);
                    return;
                }
            }
        }
    }

    private void setLikeData() {
        // Reads the raw JSON stored under key_like_list and parses it with the StkResBeanListToken
        // type. As with collect, the state is reset first, and the first bean equal to stkResBean
        // marks it liked.
        String json = CollectUtils.spUtils.getString("key_like_list", "");
        listSpLike = GsonUtils.fromJson(json, new StkResBeanListToken().getType());
        isLike = false;
        mDataBinding.ivLike.setImageResource(R.drawable.adianzan);
        if (listSpLike == null || listSpLike.size() == 0) {
            return;
        }
        for (StkResBean bean : listSpLike) {
            if (bean.equals(stkResBean)) {
                isLike = true;
                mDataBinding.ivLike.setImageResource(R.drawable.ayidianz);
                return;
            }
        }
    }

    @Override
    public void initData() {
        getData();

        Glide.with(mContext).load(stkResBean.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(stkResBean.getName());
        mDataBinding.tvDesc.setText(stkResBean.getDesc());

        //影人
        String extra = new Gson().toJson(stkResBean.getExtra());
        String director = getString(R.string.director);  //导演
        String actor = getString(R.string.actor);  //演员
        try {
            // getExtra is serialized with Gson and reparsed with org.json, so actorList can be
            // walked whatever type getExtra returns. A missing actorList leaves both labels as
            // their bare resource text.
            JSONObject jsonObject = new JSONObject(extra);
            JSONArray optJSONArray = jsonObject.optJSONArray("actorList");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject item = optJSONArray.getJSONObject(i);
                    // Names whose role matches this literal go to the director label and all
                    // others to the actor label, each followed by a space. For example, actors A
                    // and B give the actor text plus "A B ".
                    if (item.optString("role").equals("导演")) {
                        director = director + item.optString("name") + " ";
                    } else {
                        actor = actor + item.optString("name") + " ";
                    }
                }
            }
        } catch (JSONException e) {
            // A parse error is only printed, and the labels keep whatever was appended before it.
            e.printStackTrace();
        }
        mDataBinding.tvDirector.setText(director);
        mDataBinding.tvActor.setText(actor);

        //评分
        double score = (double) stkResBean.getScore_total() / (stkResBean.getScore_count() == 0 ? 1 : stkResBean.getScore_count());
        mDataBinding.tvScore.setText(String.format("%.1f", score));
        // The thresholds are strict: 8.6 gives 5 stars, exactly 8.0 gives 4, and 2 or below,
        // including 0, gives 1.
        if (score > 8) {
            mDataBinding.ratingBar.setRating(5);
        } else if (score > 6) {
            mDataBinding.ratingBar.setRating(4);
        } else if (score > 4) {
            mDataBinding.ratingBar.setRating(3);
        } else if (score > 2) {
            mDataBinding.ratingBar.setRating(2);
        } else {
            mDataBinding.ratingBar.setRating(1);
        }

        Random random = new Random();
        // nextInt(1000) is 0 to 999, so the shown count starts between 1000 and 1999.
        num = random.nextInt(1000) + 1000;
        mDataBinding.tvLikeNum.setText(getString(R.string.like_num, num));

        setLikeData();
        setCollectData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.ivDetail.setOnClickListener(this);
        mDataBinding.ivLike.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        likeAdapter = new HotAdapter();
        mDataBinding.rvLike.setAdapter(likeAdapter);
        // Item taps land in onItemClickCallback, which reopens this screen for the tapped bean.
        likeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCollect:
                // Un-collect removes the first element equal to stkResBean and saves the whole
                // list, so StkResBean equality decides what is dropped.
                if (isCollect) {
                    listSpCollect.remove(stkResBean);
                    CollectUtils.saveCollectList(listSpCollect);
                    isCollect = !isCollect;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ashoucang);
                } else {
                    List<StkResBean> collectBeans = new ArrayList<>();
                    collectBeans.add(stkResBean);
                    //存储数据
                    if (listSpCollect == null || listSpCollect.size() == 0) {
                        CollectUtils.saveCollectList(collectBeans);
                        listSpCollect = collectBeans;
                    } else {
                        listSpCollect.addAll(collectBeans);
                        CollectUtils.saveCollectList(listSpCollect);
                    }
                    isCollect = !isCollect;
                    mDataBinding.ivCollect.setImageResource(R.drawable.ayishouc);
                }
                break;
            case R.id.ivDetail:
                BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
                break;
            case R.id.ivLike:
                // This is the same toggle as collect, applied to listSpLike. In addition, num
                // rises by one on like and falls by one on unlike.
                if (isLike) {
                    listSpLike.remove(stkResBean);
                    CollectUtils.saveLikeList(listSpLike);
                    isLike = !isLike;
                    num--;
                    mDataBinding.tvLikeNum.setText(getString(R.string.like_num, num));
                    mDataBinding.ivLike.setImageResource(R.drawable.adianzan);
                } else {
                    List<StkResBean> likeBeans = new ArrayList<>();
                    likeBeans.add(stkResBean);
                    //存储数据
                    if (listSpLike == null || listSpLike.size() == 0) {
                        CollectUtils.saveLikeList(likeBeans);
                        listSpLike = likeBeans;
                    } else {
                        listSpLike.addAll(likeBeans);
                        CollectUtils.saveLikeList(listSpLike);
                    }
                    isLike = !isLike;
                    num++;
                    mDataBinding.tvLikeNum.setText(getString(R.string.like_num, num));
                    mDataBinding.ivLike.setImageResource(R.drawable.ayidianz);
                }
                break;
            case R.id.ivShare:
                IntentUtil.shareText(mContext, stkResBean.getUrl());
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Replaces the shared bean, starts a fresh instance of this screen and finishes this one,
        // so repeated taps do not stack detail screens.
        stkResBean = (StkResBean) adapter.getItem(position);
        startActivity(MovieDetailActivity.class);
        finish();
    }

    private void goBack(View view) {
        onBackPressed();
    }
}
