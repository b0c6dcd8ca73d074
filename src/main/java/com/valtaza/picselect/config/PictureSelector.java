/*
 * Keeps picker settings in the static SelectConfig.instance and opens PictureSelectActivity from
 * the activity held by ActivityHolder. The constructor must run before startSelect, because it
 * resets the shared config. startSelect then stores the result callback in that same config.
 */
package com.valtaza.picselect.config;

import android.content.Intent;

import com.valtaza.picselect.ActivityHolder;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.interfaces.SelectCallback;

import java.util.List;

public class PictureSelector {

    public ActivityHolder holder;

    public SelectConfig config;

    public PictureSelector(int mode, ActivityHolder holder) {
        // create the shared config once, then reset it to its defaults
        if (SelectConfig.instance == null) {
            // The second null check inside the lock means a thread that waited on the lock does
            // not build another instance after the first thread has built one.
            synchronized (SelectConfig.class) {
                if (SelectConfig.instance == null) {
                    SelectConfig.instance = new SelectConfig();
                }
            }
        }
        SelectConfig defaults = SelectConfig.instance;
        defaults.selectMode = 3;
        defaults.maxSelectCount = 9;
        defaults.minSelectCount = 1;
        defaults.selectCallback = null;
        config = SelectConfig.instance;
        // Every constructor call writes the one shared instance, so the default selectMode of 3 is
        // replaced at once by mode. A second PictureSelector also overwrites the first one's mode
        // and clears its callback.
        config.selectMode = mode;
        this.holder = holder;
    }

    public void startSelect(SelectCallback<List<SelectMediaEntity>> callback) {
        config.selectCallback = callback;
        Intent intent = new Intent(holder.activityRef.get(), PictureSelectActivity.class);
        holder.activityRef.get().startActivity(intent);
    }
}
