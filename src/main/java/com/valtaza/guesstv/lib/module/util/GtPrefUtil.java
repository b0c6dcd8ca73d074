/*
 * Reads and writes the unlocked level of the TV game and of the actor game as ints in one
 * SharedPreferences file, each under its own key, with 0 as the default before any save.
 */
package com.valtaza.guesstv.lib.module.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The unlocked level (pass) of each game, kept between starts.
 */
public class GtPrefUtil {
    private static final String SP_NAME = "guess_tv";

    public static int getTvPass() {
        return SPUtils.getInstance(SP_NAME).getInt("key_tv_pass", 0);
    }

    public static void setTvPass(int pass) {
        SPUtils.getInstance(SP_NAME).put("key_tv_pass", pass);
    }

    public static int getActorPass() {
        return SPUtils.getInstance(SP_NAME).getInt("key_actor_pass", 0);
    }

    public static void setActorPass(int pass) {
        SPUtils.getInstance(SP_NAME).put("key_actor_pass", pass);
    }
}
