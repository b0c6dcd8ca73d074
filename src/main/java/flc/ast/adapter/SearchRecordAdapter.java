/*
 * Shows saved search terms as plain text rows. Each String item is set directly as the text of an
 * item_search_record row, and the constructor registers a StkSingleSpanProvider next to this row
 * provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchRecordAdapter extends StkProviderMultiAdapter<String> {
    public SearchRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new SearchRecordItemProvider());
    }

    public class SearchRecordItemProvider extends BaseItemProvider<String> {
        /**
         * There is no formatting or trimming, so the term appears exactly as stored.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tvSearchRecordItemName, item);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search_record;
        }
    }
}
