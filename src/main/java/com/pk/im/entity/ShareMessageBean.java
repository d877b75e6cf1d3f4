/*
 * Adds two strings, title and des, to the base list item; both stay null until set.
 */
package com.pk.im.entity;

/**
 * Share message with a title and a description.
 */
public class ShareMessageBean extends TUIMessageBean {

    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
