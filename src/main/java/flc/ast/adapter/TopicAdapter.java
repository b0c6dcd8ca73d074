/*
 * Shows topic names as single text rows. Each StkResBean bound here sets only its name in the
 * item_topic layout, and the constructor registers a StkSingleSpanProvider before the topic
 * provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hhjc.suvd.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class TopicAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TopicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TopicItemProvider());
    }

    public class TopicItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Only the name is read; the thumbnail, score and extra fields are not used in these rows.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            helper.setText(R.id.tvTopicItemName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_topic;
        }
    }
}
