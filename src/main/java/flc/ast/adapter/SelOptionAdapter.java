/*
 * Holds the answer slots of the guessing game, each a GuessSelOption that may or may not carry a
 * chosen GuessOption. joinContents builds the answer text from the slots, and allOptionsFilled
 * reports whether every slot has an option. The public mode field recolors every cell's background
 * for the judged result. A change to mode shows only once the rows are bound again.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import gyjf.hhjc.suvd.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 当前选择选项的Adapter
 */
public class SelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {
    // 模式 未判定-0 正确-1 错误-2
    public int mode;

    public SelOptionAdapter() {
        super(1);
        addItemProvider(new SelOptionItemProvider());
    }

    /**
     * Appends option.content of each non-null slot in list order, so slots holding A and B give
     * "AB". It expects each such slot to carry an option.
     */
    public String joinContents() {
        StringBuilder sb = new StringBuilder();
        List<GuessSelOption> items = getData();
        for (GuessSelOption item : items) {
            if (item == null) {
                continue;
            }
            sb.append(item.option.content);
        }
        return sb.toString();
    }

    /**
     * 所有项都选择了已填充的选项并填充了？
     */
    public boolean allOptionsFilled() {
        // Null slots are skipped, and an empty list returns true.
        for (GuessSelOption item : getData()) {
            if (item == null) {
                continue;
            }
            if (item.option == null) {
                return false;
            }
        }
        return true;
    }

    public class SelOptionItemProvider extends BaseItemProvider<GuessSelOption> {
        @Override
        public void convert(BaseViewHolder baseViewHolder, GuessSelOption selOption) {
            TextView tv = baseViewHolder.getView(R.id.tvOption);
            GuessOption option = selOption.option;
            String content = "";
            // A filled slot shows its content on one background, and an empty slot shows "" on
            // another. Mode 1 or 2 then replaces that background in both cases, while mode 0 keeps
            // it.
            if (option != null) {
                content = option.content;
                tv.setBackgroundColor(Color.parseColor("#FFC84D"));
            } else {
                tv.setBackgroundColor(Color.parseColor("#271F0C"));
            }
            if (mode == 1) {
                tv.setBackgroundColor(Color.parseColor("#4DFF61"));
            } else if (mode == 2) {
                tv.setBackgroundColor(Color.parseColor("#FF4D4D"));
            }
            tv.setText(content);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_option;
        }
    }
}
