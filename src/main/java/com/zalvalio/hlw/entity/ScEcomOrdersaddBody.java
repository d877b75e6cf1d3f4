/*
 * Stores five caller-supplied strings (order type, address id, gCode, gCount and takeTime),
 * returning each exactly as set, with no validation or parsing.
 */
package com.zalvalio.hlw.entity;

/**
 * 立即购买参数
 */
public class ScEcomOrdersaddBody {
    private String orderType;

    private String addressId;
    private String gCode;
    /**
     * Quantity is text: Integer.parseInt("3") gives 3, while an empty or null value makes that
     * call throw NumberFormatException.
     */
    private String gCount;
    private String takeTime;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGCode() {
        return gCode;
    }

    public void setGCode(String gCode) {
        this.gCode = gCode;
    }

    public String getGCount() {
        return gCount;
    }

    public void setGCount(String gCount) {
        this.gCount = gCount;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }
}
