// Stand-in for the AMap location SDK (not served): the listener the app's location clients are
// given.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
