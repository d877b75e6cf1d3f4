// Stand-in for the AMap map SDK (not served): how the my-location dot is to be drawn (kept, not
// drawn).
package com.amap.api.maps.model;

/**
 * Chained setters only store values; defaults are type 1, interval 1000, a centred anchor and
 * shown, and colors and anchor have no getters.
 */
public final class MyLocationStyle {
    private int myLocationType = 1;
    private long interval = 1000;
    private int radiusFillColor;
    private int strokeColor;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
