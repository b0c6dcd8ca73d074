/*
 * Draws the guess-game option grid from GuessOption items, one text cell per option. The span
 * count from the caller is handed to the superclass, and only the option provider is registered. A
 * selected option is drawn with one pair of text and background colors, an unselected one with
 * another pair.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class OptionAdapter extends StkProviderMultiAdapter<GuessOption> {
    public OptionAdapter(int gridSpanCount) {
        super(gridSpanCount);
        addItemProvider(new OptionItemProvider());
    }

    public class OptionItemProvider extends BaseItemProvider<GuessOption> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, GuessOption option) {
            TextView tvOption = baseViewHolder.getView(R.id.tvOption);
            tvOption.setText(option.content);
            // Each branch sets both the text color and the background, so a recycled cell always
            // reflects the current option's isSelected state rather than the previous item's.
            if (option.isSelected()) {
                tvOption.setTextColor(Color.parseColor("#72674D"));
                tvOption.setBackgroundColor(Color.parseColor("#322D22"));
            } else {
                tvOption.setTextColor(Color.parseColor("#271F0C"));
                tvOption.setBackgroundColor(Color.parseColor("#FFC84D"));
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_option;
        }
    }
}
