/*
 * Carries the coordinates and address text of a location message from the tap to the screen that
 * opens the map; all four values are strings stored as given.
 */
package com.pk.im.event;

/**
 * Tap on a location message: opens the map at gpsx/gpsy.
 */
public class IntoLocationEvent {

    /**
     * gpsx and gpsy stay strings; they must be parsed into numbers before being used as
     * coordinates, and a null or non-numeric value fails at that point.
     */
    private String gpsx;
    private String gpsy;
    private String addrTitle;
    private String addrDetail;

    public String getGpsx() {
        return gpsx;
    }

    public void setGpsx(String gpsx) {
        this.gpsx = gpsx;
    }

    public String getGpsy() {
        return gpsy;
    }

    public void setGpsy(String gpsy) {
        this.gpsy = gpsy;
    }

    public String getAddrTitle() {
        return addrTitle;
    }

    public void setAddrTitle(String addrTitle) {
        this.addrTitle = addrTitle;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }
}
