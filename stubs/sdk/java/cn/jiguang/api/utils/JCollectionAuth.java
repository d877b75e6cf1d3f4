// Stand-in for the JPush (jiguang) SDK (not served): the data-collection consent switch. Nothing
// is collected, so the answer changes nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
    }
}
