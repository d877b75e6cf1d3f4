// Stand-in for the AMap search services (not served; the server cannot be had): one place found by
// a POI search.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String adCode;

    public PoiItem(String title, String snippet, LatLonPoint latLonPoint, String adCode) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.adCode = adCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getAdCode() {
        return adCode;
    }
}
