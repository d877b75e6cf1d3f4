/*
 * Two String fields, oldPsw and viewPsw, are held as given with plain accessors. Nothing compares
 * or checks them, and each is null until set.
 */
package com.zalvalio.hlw.entity;

public class ModPsw2Body {
    private String oldPsw;
    private String viewPsw;

    public String getOldPsw() {
        return oldPsw;
    }

    public void setOldPsw(String oldPsw) {
        this.oldPsw = oldPsw;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
