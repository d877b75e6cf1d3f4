/*
 * Mutable pair of Strings, an order code and ouPrice; ouPrice is text, so arithmetic needs parsing
 * first, and both start null.
 */
package com.zalvalio.hlw.entity;

public class OrderUseraddBody {
    private String orderCode;
    private String ouPrice;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOuPrice() {
        return ouPrice;
    }

    public void setOuPrice(String ouPrice) {
        this.ouPrice = ouPrice;
    }
}
