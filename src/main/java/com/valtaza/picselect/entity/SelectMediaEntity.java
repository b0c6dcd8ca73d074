package com.valtaza.picselect.entity;

import android.provider.MediaStore;

/**
 * One image or video read from MediaStore: its file path and media type.
 */
public class SelectMediaEntity {

    public String path;
    /** MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE or MEDIA_TYPE_VIDEO. */
    public int mediaType;

    public SelectMediaEntity(String path, int mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }

    public boolean isVideo() {
        return mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }
}
