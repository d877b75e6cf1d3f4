/*
 * Flat holder for three text values, payMoney, payStatus and payTime, stored and returned
 * unchanged; none is parsed or validated, and each is null until set.
 */
package com.zalvalio.hlw.entity;

public class OrderpayStatusEntity {
    private String payMoney;
    private String payStatus;
    private String payTime;

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
