/*
 * Holds an id, a title and an int drawable, which the three-argument constructor sets together. It
 * also holds code, latitude, longitude and state, which only the setters fill.
 */
package com.zalvalio.hlw.entity;

public class TestBean {
    private String code;
    private int drawable;
    private int id;
    private double latitude;
    private double longitude;
    private int state;
    private String title;

    /**
     * Leaves every number at 0 or 0.0 and both strings null.
     */
    public TestBean() {
    }

    /**
     * Sets only id, title and drawable. code stays null, latitude and longitude stay 0.0 and state
     * stays 0, so an unset coordinate reads the same as a real 0.0.
     */
    public TestBean(int id, String title, int drawable) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
