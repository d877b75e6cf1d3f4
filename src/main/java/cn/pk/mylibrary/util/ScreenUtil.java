package cn.pk.mylibrary.util;

import android.content.Context;

/**
 * Screen measurements in pixels.
 */
public class ScreenUtil {

    /**
     * Width of the display in pixels, e.g. 1080 on a 1080 x 2340 phone held upright.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
