package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkSingleSpanProvider, which
 * no registry serves: the provider of the ad slot rows, registered under the given view type. Ads
 * are not rebuilt, so no row ever has this type and the provider binds nothing.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int itemViewType;

    public StkSingleSpanProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    /** No layout: the holder is an empty view made in onCreateViewHolder. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    /** Nothing to bind: the ad that filled this slot is not rebuilt, and no data row comes here. */
    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
