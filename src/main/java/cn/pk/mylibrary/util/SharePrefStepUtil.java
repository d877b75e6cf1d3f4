/*
 * Persists and reads primitive settings in one SharedPreferences file, which is opened lazily and
 * cached in the static sp on the first call of any method. Every write commits synchronously, and
 * every read returns the given default when the key is absent.
 */
package cn.pk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefStepUtil {
    /**
     * Default file name. initSP_NAME replaces it only before the first access, because once sp is
     * cached no later call reopens the file.
     */
    private static String SP_NAME = "c_step_config";

    private static String tag = "SharePrefStepUtil";
    /**
     * Holds the first file opened; the contexts passed to later calls are used only while sp is
     * still null.
     */
    private static SharedPreferences sp;

    public static void initSP_NAME(String sp_name) {
        SP_NAME = sp_name;
    }

    public static void saveBoolean(Context context, String key, boolean state) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // commit writes to disk before returning, blocking the calling thread; its boolean result
        // is ignored here and in the other writers.
        sp.edit().putBoolean(key, state).commit();
    }

    public static void saveString(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).commit();
    }

    public static void clear(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // clear removes every key in the file, not only the keys written through this class.
        sp.edit().clear().commit();
    }

    public static void removeItem(Context context, String key) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().remove(key).commit();
    }

    public static void saveLong(Context ctx, String key, long value) {
        if (sp == null) {
            sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).commit();
    }

    public static void saveInt(Context ctx, String key, int value) {
        if (sp == null) {
            sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).commit();
    }

    public static void saveFloat(Context ctx, String key, float value) {
        if (sp == null) {
            sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putFloat(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }

        // Reading a key stored under another type, such as an int read through getString, throws
        // ClassCastException from SharedPreferences.
        return sp.getString(key, defValue);

    }

    public static int getInt(Context ctx, String key, int defValue) {
        if (sp == null) {
            sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defValue);
    }

    public static long getLong(Context ctx, String key, long defValue) {
        if (sp == null) {
            sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defValue);
    }

    public static float getFloat(Context ctx, String key,
                                 float defValue) {
        if (sp == null) {
            sp = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getFloat(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defValue);
    }
}
