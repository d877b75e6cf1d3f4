/*
 * Holds gpsX and gpsY as strings, so any numeric use must parse them, and an unset coordinate is
 * null.
 */
package com.zalvalio.hlw.entity;

public class GpsDataListEntity {
    private String gpsX;
    private String gpsY;

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }
}
