/*
 * Builds rank list rows for StkResBean items: a position-colored rank number, thumbnail, name, a
 * director line parsed from the item's extra, an average score and a popularity figure. The
 * popularity is random but weighted by position, so higher rows show larger numbers. Everything is
 * recomputed on every bind, so a row scrolled away and back can show a different popularity.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import gyjf.hhjc.suvd.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RankAdapter extends StkProviderMultiAdapter<StkResBean> {
    public RankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new RankItemProvider());
    }

    public class RankItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Each of the first three positions gets its own number color, and the rest share one.
         * Every branch assigns a color, so a recycled row never keeps an earlier color.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            //前三
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setTextColor(R.id.tvRankItemNum, Color.parseColor("#ED3266"));
            } else if (helper.getBindingAdapterPosition() == 1) {
                helper.setTextColor(R.id.tvRankItemNum, Color.parseColor("#F18314"));
            } else if (helper.getBindingAdapterPosition() == 2) {
                helper.setTextColor(R.id.tvRankItemNum, Color.parseColor("#FFD126"));
            } else {
                helper.setTextColor(R.id.tvRankItemNum, Color.parseColor("#585A5E"));
            }
            // The zero-based position plus one is turned into text, so position 0 reads "1".
            helper.setText(R.id.tvRankItemNum, helper.getBindingAdapterPosition() + 1 + "");

            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivRankItemImg));
            helper.setText(R.id.tvRankItemName, item.getName());

            Gson gson = new Gson();
            // optJSONArray yields null when actorList is absent, and a null extra fails to parse; both
            // leave only the director label.
            String json = gson.toJson(item.getExtra());
            // The label comes first, then each name whose role matches is appended with a trailing
            // space. The loop condition repeats the null check on every pass, so a missing array
            // runs zero iterations.
            String director = getContext().getString(R.string.director);
            //设置导演列表
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.optJSONArray("actorList");
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    JSONObject actor = jsonArray.getJSONObject(i);
                    if (actor.optString("role").equals("导演")) {
                        director += actor.optString("name") + " ";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvRankItemDirector, director);
            //设置评分
            double score = (double) item.getScore_total() / (item.getScore_count() == 0 ? 1 : item.getScore_count());
            // A count of 0 is replaced by 1, so an unrated item shows its total. Total 30 over
            // count 4 prints "7.5".
            helper.setText(R.id.tvRankItemScore, String.format("%.1f", score));
            //随机人气
            Random random = new Random();
            // For positions 0 to 50, the value is (50 - position) * 100 plus nextInt(100), which
            // adds 0 to 99. Position 0 shows 5000 to 5099, position 50 shows 0 to 99, and position
            // 51 onward shows 0. A new Random on each bind gives a fresh value every time.
            if (helper.getBindingAdapterPosition() <= 50) {
                int num = (50 - helper.getBindingAdapterPosition()) * 100;
                helper.setText(R.id.tvRankItemHot, (random.nextInt(100) + num) + "");
            } else {
                helper.setText(R.id.tvRankItemHot, 0 + "");
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rank;
        }
    }
}
