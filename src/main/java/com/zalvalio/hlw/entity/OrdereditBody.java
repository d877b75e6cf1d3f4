/*
 * Holds two text values, appointTime and orderCode, set and returned unchanged; appointTime is not
 * parsed or checked for format here.
 */
package com.zalvalio.hlw.entity;

public class OrdereditBody {
    private String appointTime;
    private String orderCode;

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
