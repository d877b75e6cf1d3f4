/*
 * Holds an orderCode and an orderMoney, both strings stored as given. orderMoney is not parsed, so
 * its format is whatever the caller sets.
 */
package com.zalvalio.hlw.entity;

public class GetorderBody {
    private String orderCode;
    private String orderMoney;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
