/*
 * Shows a numbered hot list of StkResBean items, each with its rank number colored by position,
 * thumbnail, name and average score. The rank comes from the row's binding position, not from the
 * item, so it follows the current list order.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HotItemProvider());
    }

    public class HotItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Each of the first three positions gets its own number color, and all later rows share a
         * fourth. Every branch sets a color, so a recycled row never keeps a top-three color.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            //前三
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setTextColor(R.id.tvHotItemNum, Color.parseColor("#ED3266"));
            } else if (helper.getBindingAdapterPosition() == 1) {
                helper.setTextColor(R.id.tvHotItemNum, Color.parseColor("#F18314"));
            } else if (helper.getBindingAdapterPosition() == 2) {
                helper.setTextColor(R.id.tvHotItemNum, Color.parseColor("#FFD126"));
            } else {
                helper.setTextColor(R.id.tvHotItemNum, Color.parseColor("#585A5E"));
            }
            // The position is zero-based, so 1 is added before the concatenation with "" turns it
            // into text: position 0 shows "1".
            helper.setText(R.id.tvHotItemNum, helper.getBindingAdapterPosition() + 1 + "");

            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHotItemImg));
            helper.setText(R.id.tvHotItemName, item.getName());
            //评分
            double score = (double) item.getScore_total() / (item.getScore_count() == 0 ? 1 : item.getScore_count());
            // This is total over count, with a count of 0 treated as 1: total 45 and count 5 print
            // "9.0".
            helper.setText(R.id.tvHotItemScore, String.format("%.1f", score));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }
    }
}
