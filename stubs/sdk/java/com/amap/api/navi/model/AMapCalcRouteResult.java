// Stand-in for the AMap navigation SDK (not served; route planning is a server that cannot be had):
// how route planning went (error code 0: planned).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
