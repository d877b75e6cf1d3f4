// Stand-in for the AMap map SDK (not served): positions of the map's logo and zoom buttons.
package com.amap.api.maps;

public final class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_RIGHT = 2;
    public static final int ZOOM_POSITION_RIGHT_BOTTOM = 2;

    private AMapOptions() {
    }
}
