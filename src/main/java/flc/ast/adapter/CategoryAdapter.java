/*
 * Binds StkResBean items into category cells, each showing the item's thumbnail URL loaded with
 * Glide and its name. The constructor registers a StkSingleSpanProvider and this item provider,
 * which answers for view type 1 with the item_category layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class CategoryAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CategoryAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CategoryItemProvider());
    }

    public class CategoryItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Both views are written on every bind, so a recycled cell never keeps an earlier item's
         * image or name. Glide is tied to the adapter's context.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCategoryItemImg));
            helper.setText(R.id.tvCategoryItemName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }
    }
}
