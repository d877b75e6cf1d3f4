/*
 * Adds the fields of an order card to the base list item: codes, picture, brand, spec name,
 * description, count and two amounts. The class only stores values and does no parsing or
 * checking. Any string field may be null, and either amount may be 0.0, if the order lacked it.
 */
package com.pk.im.entity;

/**
 * Order card message, parsed from the order JSON that an order message carries.
 */
public class JobMessageBean extends TUIMessageBean {

    /**
     * The codes are strings, so leading zeros or letters in them are kept.
     */
    private String orderCode;
    private String userCode;
    private String userCode2;
    private String orderPic2;
    private String orderBrandName;
    private String orderGuigeName;
    private String orderDes;
    /**
     * The count is a string while the amounts are doubles; it must be parsed before any
     * arithmetic, and a non-numeric value throws NumberFormatException there.
     */
    private String orderCount;
    /**
     * The amounts are binary doubles: a missing amount reads as 0.0, the same as a real zero. Sums
     * such as 0.1 + 0.2 give 0.30000000000000004, so format them before display.
     */
    private double orderMoney;
    private double orderMoneyShifu;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public String getOrderPic2() {
        return orderPic2;
    }

    public void setOrderPic2(String orderPic2) {
        this.orderPic2 = orderPic2;
    }

    public String getOrderBrandName() {
        return orderBrandName;
    }

    public void setOrderBrandName(String orderBrandName) {
        this.orderBrandName = orderBrandName;
    }

    public String getOrderGuigeName() {
        return orderGuigeName;
    }

    public void setOrderGuigeName(String orderGuigeName) {
        this.orderGuigeName = orderGuigeName;
    }

    public String getOrderDes() {
        return orderDes;
    }

    public void setOrderDes(String orderDes) {
        this.orderDes = orderDes;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getOrderMoneyShifu() {
        return orderMoneyShifu;
    }

    public void setOrderMoneyShifu(double orderMoneyShifu) {
        this.orderMoneyShifu = orderMoneyShifu;
    }
}
