package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records which permissions were already asked for (key "PermissionLOCATION" = "1" once the
 * location request has been made). Kept in its own file so that logging out, which clears
 * SharePrefUtil, does not forget it.
 */
public class SharePrefQxUtil {
    private static String SP_NAME = "c_qx_config";

    private static SharedPreferences sp;

    public static void saveString(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).commit();
    }

    /**
     * defValue is returned only when the key is absent.
     */
    public static String getString(Context context, String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defValue);
    }
}
