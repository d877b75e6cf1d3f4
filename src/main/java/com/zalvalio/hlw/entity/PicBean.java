/*
 * Pairs an int state with an optional String path.
 */
package com.zalvalio.hlw.entity;

public class PicBean {
    private String path;
    private int state;

    /**
     * The only constructor, so state must be given at creation; path starts null.
     */
    public PicBean(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
