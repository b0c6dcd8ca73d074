package stark.common.basic.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stand-in for the maker's SDK class stark.common.basic.utils.SPUtil, which no registry serves:
 * reads the app's default SharedPreferences.
 */
public class SPUtil {

    public static String getString(Context context, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }
}
