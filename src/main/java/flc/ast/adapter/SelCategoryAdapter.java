/*
 * Lists MyAlbumBean albums to pick a category from, each row showing the name, the video count and
 * the total file size. The last row becomes an add-category entry instead. That row is chosen by
 * comparing its position with the adapter's item count, so the data needs one extra trailing
 * element, whose fields are never read.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAlbumBean;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelCategoryAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public SelCategoryAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SelCategoryItemProvider());
    }

    public class SelCategoryItemProvider extends BaseItemProvider<MyAlbumBean> {
        @Override
        public void convert(@NonNull BaseViewHolder helper, MyAlbumBean item) {
            // With 3 items, positions 0 and 1 show albums and position 2 shows the add entry. With
            // a single item, that row is the add entry.
            if (helper.getBindingAdapterPosition() == SelCategoryAdapter.this.getItemCount() - 1) {
                helper.setImageResource(R.id.ivSelCategoryItemIcon, R.drawable.atianjiafenl);
                helper.setText(R.id.tvSelCategoryItemName, getContext().getString(R.string.add_category));
                helper.setText(R.id.tvSelCategoryItemNum, "—— ——");
            } else {
                helper.setImageResource(R.id.ivSelCategoryItemIcon, R.drawable.axiaoyingshi);
                helper.setText(R.id.tvSelCategoryItemName, item.getName());

                // Shows the path count and the sum of getFileLength over every path, formatted by
                // byte2FitMemorySize. An empty list gives 0 for both.
                int num = item.getListData().size();
                long size = 0;
                for (String path : item.getListData()) {
                    size += FileUtils.getFileLength(path);
                }
                // The path count and the formatted size fill the two arguments of the video_num
                // string.
                helper.setText(R.id.tvSelCategoryItemNum, getContext().getString(R.string.video_num, num, ConvertUtils.byte2FitMemorySize(size, 1)));
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_category;
        }
    }
}
