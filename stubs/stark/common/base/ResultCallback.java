package stark.common.base;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker's SDK interface stark.common.base.ResultCallback, which no registry
 * serves: the answer of a request, with its result when it succeeded.
 */
public interface ResultCallback<T> {
    void onResult(boolean isSucceed, String msg, @Nullable T result);
}
