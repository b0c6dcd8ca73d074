package flc.ast;

import stark.common.basic.base.BaseActivity;

/**
 * Base of the app's screens: the layout from onCreate() is bound to T, then initView and initData
 * run.
 */
public abstract class BaseAc<T> extends BaseActivity<T> {
}
