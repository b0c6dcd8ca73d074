/*
 * Binds StkResBean items into movie recommendation cells, each showing the thumbnail URL loaded
 * with Glide and the name. The constructor registers a StkSingleSpanProvider and this provider,
 * which answers for view type 1 with the item_movie_rec layout.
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

public class MovieRecAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MovieRecAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MovieRecItemProvider());
    }

    public class MovieRecItemProvider extends BaseItemProvider<StkResBean> {
        /**
         * Both views are set on every bind, so a reused cell shows only the current item. Glide is
         * tied to the adapter's context.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivMovieRecItemImg));
            helper.setText(R.id.tvMovieRecItemName, item.getName());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie_rec;
        }
    }
}
