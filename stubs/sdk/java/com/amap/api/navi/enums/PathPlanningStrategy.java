// Stand-in for the AMap navigation SDK (not served; route planning is a server that cannot be had):
// route planning strategies.
package com.amap.api.navi.enums;

public final class PathPlanningStrategy {
    public static final int DRIVING_DEFAULT = 0;

    private PathPlanningStrategy() {
    }
}
