/*
 * Chat message bean for a shared location. It adds a free-text address detail and title, an area
 * code and two coordinates to the base message. All five values are strings with plain accessors.
 * LocationMessageHolder shows the title and detail and passes all four location strings on tap.
 */
package com.pk.im.entity;

public class LocationMessageBean extends TUIMessageBean {

    private String addrDetail;
    private String addrTitle;
    private String areaCode;
    /**
     * The coordinates are kept as text. They are handed to onLocationClick unchanged, gpsX first.
     */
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
