// Stand-in for the AMap search services (not served; the server cannot be had): one answer to a
// name-to-point request.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint latLonPoint;
    private final String adcode;

    public GeocodeAddress(String formatAddress, LatLonPoint latLonPoint, String adcode) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
        this.adcode = adcode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }
}
