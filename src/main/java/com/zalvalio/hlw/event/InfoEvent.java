package com.zalvalio.hlw.event;

/**
 * Carries the Douyin user-info JSON to the login screens.
 */
public class InfoEvent {
    private String info;

    public InfoEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
