package com.valtaza.picselect.config;

import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.interfaces.SelectCallback;

import java.util.List;

/**
 * The shared picker settings that PictureSelector fills and PictureSelectActivity reads.
 */
public class SelectConfig {

    public static SelectConfig instance;

    /** 1 images, 2 videos, 3 both. */
    public int selectMode;
    public int maxSelectCount;
    public int minSelectCount;
    public SelectCallback<List<SelectMediaEntity>> selectCallback;
}
