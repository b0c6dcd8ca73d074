/*
 * Renders a ranked tag list. Each StkResBean row shows its underlined name and a rank number taken
 * from the binding position, with a separate color for each of the first three ranks and a shared
 * color after.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TagRankAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TagRankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TagRankItemProvider());
    }

    public class TagRankItemProvider extends BaseItemProvider<StkResBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            // On every bind, the name view's paint flags are set to the underline flag.
            helper.setText(R.id.tvTagRankItemName, item.getName());
            ((TextView) helper.getView(R.id.tvTagRankItemName)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //前三
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setTextColor(R.id.tvTagRankItemNum, Color.parseColor("#ED3266"));
            } else if (helper.getBindingAdapterPosition() == 1) {
                helper.setTextColor(R.id.tvTagRankItemNum, Color.parseColor("#F18314"));
            } else if (helper.getBindingAdapterPosition() == 2) {
                helper.setTextColor(R.id.tvTagRankItemNum, Color.parseColor("#FFD126"));
            } else {
                helper.setTextColor(R.id.tvTagRankItemNum, Color.parseColor("#585A5E"));
            }
            // Every branch above assigns a color, so recycled rows never keep a top-three color.
            // The zero-based position plus one gives the label, so position 0 reads "1".
            helper.setText(R.id.tvTagRankItemNum, helper.getBindingAdapterPosition() + 1 + "");
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tag_rank;
        }
    }
}
