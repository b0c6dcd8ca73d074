package stark.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the maker's SDK class stark.common.api.StkResApi, which no registry serves. The
 * resource service behind the urls cannot be had, so the answers come from the JSON data file
 * named by the system property stk.res.data (default stubs/stk_res.json): the tag is the url's
 * last path segment, the page (counted from 1; 0 asks for the first page too) and page size pick
 * the slice. The callback runs on the main thread.
 */
public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    public static void getChildTagList(Context context, String url, Map<String, Object> params, boolean isCache,
                                       ResultCallback<List<StkTagResBean>> callback) {
        answer(url, params, callback, (data, tag) -> data.childTags.get(tag));
    }

    public static void getTagResourceList(Context context, String url, Map<String, Object> params, boolean isCache,
                                          ResultCallback<List<StkResBean>> callback) {
        answer(url, params, callback, Data::titlesOf);
    }

    /** Looks up the tag's whole list in the data file and posts the asked page of it. */
    private static <T> void answer(String url, Map<String, Object> params, ResultCallback<List<T>> callback,
                                   BiFunction<Data, String, List<T>> lookup) {
        String tag = url.substring(url.lastIndexOf('/') + 1);
        String file = System.getProperty("stk.res.data", "stubs/stk_res.json");
        boolean succeed = false;
        String msg;
        List<T> result = null;
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            List<T> all = lookup.apply(new Gson().fromJson(json, Data.class), tag);
            if (all == null) {
                msg = "unknown tag " + tag;
            } else {
                int pageSize = (Integer) params.get("pageSize");
                int from = Math.min((Math.max((Integer) params.get("page"), 1) - 1) * pageSize, all.size());
                result = new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
                succeed = true;
                msg = "success";
            }
        } catch (IOException | JsonParseException e) {
            msg = "cannot read " + file + ": " + e;
        }
        boolean finalSucceed = succeed;
        String finalMsg = msg;
        List<T> finalResult = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(finalSucceed, finalMsg, finalResult));
    }

    /** The data file: the titles, the child tags of each parent tag, the title hashids of each tag. */
    private static final class Data {
        List<StkResBean> titles;
        Map<String, List<StkTagResBean>> childTags;
        Map<String, List<String>> tagTitles;

        /** The tag's titles in its order, or null for an unknown tag. */
        List<StkResBean> titlesOf(String tag) {
            List<String> ids = tagTitles.get(tag);
            if (ids == null) {
                return null;
            }
            List<StkResBean> list = new ArrayList<>();
            for (String id : ids) {
                for (StkResBean title : titles) {
                    if (title.getHashid().equals(id)) {
                        list.add(title);
                    }
                }
            }
            return list;
        }
    }
}
