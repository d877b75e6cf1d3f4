/*
 * Two String fields, viewName and viewPsw, are stored and returned unchanged. Nothing trims,
 * encodes or validates them, and each is null until set.
 */
package com.zalvalio.hlw.entity;

public class LoginBody {
    private String viewName;
    private String viewPsw;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
