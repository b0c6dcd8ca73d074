/*
 * Renders community recommendation rows from StkResBean items: thumbnail, name, description, a
 * director line built from the item's extra data, and an average score. The extra object is turned
 * into JSON text by Gson, then org.json walks its actorList array. A parse failure is printed, and
 * the row keeps the bare label. The score is total divided by count, shown to one decimal.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import gyjf.hhjc.suvd.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class CommunityRecAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CommunityRecAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CommunityRecItemProvider());
    }

    public class CommunityRecItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Every view is rewritten on each bind, so recycled rows carry nothing over. Glide here is
         * bound to the row's itemView rather than to the context.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            Glide.with(helper.itemView).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCommunityRecItemImg));
            helper.setText(R.id.tvCommunityRecItemName, item.getName());
            helper.setText(R.id.tvCommunityRecItemDesc, item.getDesc());

            Gson gson = new Gson();
            // extra is serialized with Gson and reparsed with org.json. A null extra becomes
            // "null", which is not an object, so only the director label shows.
            String json = gson.toJson(item.getExtra());
            // Starts from the localized director label, and each matching name is appended with a
            // trailing space: two matching names X and Y give the label followed by "X Y ".
            String director = getContext().getString(R.string.director);
            //设置导演列表
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.optJSONArray("actorList");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject actor = jsonArray.getJSONObject(i);
                        // optString yields an empty string for a missing role, so such entries
                        // never match and add nothing.
                        if (actor.optString("role").equals("导演")) {
                            director += actor.optString("name") + " ";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tvCommunityRecItemDirector, director);

            //设置评分
            double score = (double) item.getScore_total() / (item.getScore_count() == 0 ? 1 : item.getScore_count());
            // A count of 0 is replaced by 1, so total 87 with count 10 gives 8.7, and an unrated
            // item shows its raw total. String.format without a Locale uses the device default, so
            // the decimal mark can be a comma.
            helper.setText(R.id.tvCommunityRecItemScore, String.format("%.1f", score));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_community_rec;
        }
    }
}
