// Stand-in for the AMap search services (not served; the server cannot be had): the street number
// nearest a point, and where it is.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class StreetNumber {
    private final LatLonPoint latLonPoint;

    public StreetNumber(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
