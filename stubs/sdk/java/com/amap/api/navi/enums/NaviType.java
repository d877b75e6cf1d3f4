// Stand-in for the AMap navigation SDK (not served; route planning is a server that cannot be had):
// kinds of guidance.
package com.amap.api.navi.enums;

public final class NaviType {
    public static final int GPS = 1;

    private NaviType() {
    }
}
