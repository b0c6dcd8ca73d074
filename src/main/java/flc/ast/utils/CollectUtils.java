/*
 * Keeps the collected and liked title lists as JSON strings in one SharedPreferences file through
 * a shared SPUtils instance. Each save replaces the whole stored list, and reading parses it back
 * with the Gson list type token.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Stores the collected and liked titles as JSON lists in SPUtils.
 */
public class CollectUtils {
    public static SPUtils spUtils = SPUtils.getInstance("collect");

    public static List<StkResBean> getCollectList() {
        return GsonUtils.fromJson(spUtils.getString("key_collect_list", ""), new StkResBeanListToken().getType());
    }

    public static void saveCollectList(List<StkResBean> list) {
        spUtils.put("key_collect_list", GsonUtils.toJson(list));
    }

    public static void saveLikeList(List<StkResBean> list) {
        spUtils.put("key_like_list", GsonUtils.toJson(list));
    }
}
