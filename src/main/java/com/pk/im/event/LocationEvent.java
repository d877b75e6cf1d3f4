/*
 * Standalone holder for the same five location strings as LocationMessageBean. It has no message
 * base class, only plain getters and setters. The two coordinates stay strings, so callers parse
 * them themselves if they need numbers.
 */
package com.pk.im.event;

public class LocationEvent {

    private String addrDetail;
    private String addrTitle;
    private String areaCode;
    private String gpsX;
    private String gpsY;


    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }


    public String getAddrTitle() {
        return addrTitle;
    }

    public void setAddrTitle(String addrTitle) {
        this.addrTitle = addrTitle;
    }
}
