package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Stand-in for the maker's SDK class stark.common.basic.base.BaseActivity, which no registry
 * serves: sets the layout from onCreate(), binds it into mDataBinding, then calls initView() and
 * initData(). It is the click and item-click listener that screens pass as {@code this}.
 */
public abstract class BaseActivity<DB> extends FragmentActivity implements View.OnClickListener, OnItemClickListener {
    protected DB mDataBinding;
    protected Context mContext;

    /** Gives the layout of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mDataBinding = Bindings.create(this, root);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /** Clicks on views given {@code this} as listener; screens override it for theirs. */
    public void onClickCallback(View v) {
    }

    /** Item clicks of adapters given {@code this} as listener; screens override it for theirs. */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }
}
