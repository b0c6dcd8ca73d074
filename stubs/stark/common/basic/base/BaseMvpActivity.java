package stark.common.basic.base;

import android.os.Bundle;

/**
 * Stand-in for the maker's SDK class stark.common.basic.base.BaseMvpActivity, which no registry
 * serves: creates the presenter and attaches it to the view before initView() and initData() run.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, DB> extends BaseActivity<DB> {
    public P mPresenter;

    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }
}
