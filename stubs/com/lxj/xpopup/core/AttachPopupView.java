package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView, which no registry serves: a popup
 * built from getImplLayoutId(), shown on top of the calling Activity's content.
 */
public abstract class AttachPopupView extends FrameLayout {
    private boolean created;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, when the popup's layout has been built. */
    protected void onCreate() {
    }

    /** Builds the popup the first time, then puts it over the Activity's content. */
    public void show() {
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            created = true;
            onCreate();
        }
        ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).addView(this);
    }

    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
