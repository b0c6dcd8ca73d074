package stark.common.basic.base;

/**
 * Stand-in for the maker's SDK class stark.common.basic.base.BasePresenter, which no registry
 * serves: holds the attached view.
 */
public class BasePresenter<V extends IView> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
