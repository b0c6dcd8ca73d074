/*
 * Binds StkResBean search results into cells, each showing the thumbnail URL loaded with Glide and
 * the name. The constructor registers a StkSingleSpanProvider and this provider, which answers for
 * view type 1 with the item_search layout.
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

public class SearchAdapter extends StkProviderMultiAdapter<StkResBean> {
    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SearchItemProvider());
    }

    public class SearchItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Both views are set on every bind, so a reused cell shows only the current result. Glide
         * follows the adapter's context.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivSearchItemImg));
            helper.setText(R.id.tvSearchItemName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }
    }
}
