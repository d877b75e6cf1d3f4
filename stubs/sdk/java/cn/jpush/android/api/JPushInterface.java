// Stand-in for the JPush SDK (not served; the push service cannot be had): nothing is registered,
// so the registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
