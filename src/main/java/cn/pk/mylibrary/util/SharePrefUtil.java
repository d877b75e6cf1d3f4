package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's preferences file. Logging out (or a rejected session) empties it with
 * clear; the permission record in SharePrefQxUtil and the guide step in SharePrefStepUtil live in
 * files of their own and survive that.
 */
public class SharePrefUtil {
    private static String SP_NAME = "c_config";

    private static SharedPreferences sp;

    /**
     * Removes every key in this file.
     */
    public static void clear(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().clear().commit();
    }
}
