/*
 * Loads the guess-game level lists from JSON files in the asset folder, and decodes level pictures
 * from the same folder. Each list getter parses its file on the first call through readData and
 * keeps the result in a static field. Later calls return the same list and the same bean objects.
 * Picture loading opens the asset on each call and closes it once decoding ends.
 */
package com.valtaza.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The level lists and pictures in assets/guesstv. Each list is read once and kept, so the beans
 * stay the same objects and indexOf finds them.
 */
public class GtDataProvider {
    private static final String DIR = "guesstv/";
    private static List<TvActorBean> tvData;
    private static List<TvActorBean> actorData;

    public static List<TvActorBean> getTvData() {
        if (tvData == null) {
            tvData = readData("tv.json");
        }
        return tvData;
    }

    public static List<TvActorBean> getActorData() {
        if (actorData == null) {
            actorData = readData("actor.json");
        }
        return actorData;
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open(DIR + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing asset becomes an unchecked exception, not a null bitmap.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Parses a JSON array into TvActorBean objects and overwrites each id with its index. For
     * example, a three-entry file gives ids 0, 1 and 2, whatever the JSON held.
     */
    private static List<TvActorBean> readData(String fileName) {
        String json = ResourceUtils.readAssets2String(DIR + fileName, "UTF-8");
        List<TvActorBean> data = GsonUtils.fromJson(json, GsonUtils.getListType(TvActorBean.class));
        for (int i = 0; i < data.size(); i++) {
            data.get(i).id = i;
        }
        return data;
    }
}
