package com.valtaza.picselect;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the Activity that starts the picker without keeping it alive.
 */
public class ActivityHolder {

    public WeakReference<Activity> activityRef;

    public ActivityHolder(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
