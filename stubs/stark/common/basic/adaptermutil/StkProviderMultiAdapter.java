package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkProviderMultiAdapter,
 * which no registry serves: a provider adapter whose rows are all data rows of item type 1. The
 * maker's adapter also mixed ad rows in; ads are not rebuilt, so none are added.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    /**
     * The span count told ad rows how wide a grid row is; with no ad rows nothing needs it.
     */
    public StkProviderMultiAdapter(int gridSpanCount) {
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** The data rows. */
    public List<T> getValidData() {
        return getData();
    }
}
