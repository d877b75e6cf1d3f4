/*
 * OrderaddBody1 holds the string values of an order, including its amount, each reachable through
 * a getter and setter that store and return it unchanged. Unlike OrderaddBody it has no userCode2,
 * orderType or appointTime field, and it adds orderMoney. No method validates or converts the
 * values, and an unset field reads null.
 */
package com.zalvalio.hlw.entity;

import java.io.Serializable;

public class OrderaddBody1 implements Serializable {

    private String orderPic;

    private String orderPic2;
    private String orderGuige;
    private String orderBrand;
    private String orderCount;
    /**
     * The amount is kept as text, such as "99.50", while DataDTO stores orderMoney as a double.
     * Moving it across needs Double.parseDouble, which throws NumberFormatException on non-numeric
     * text and NullPointerException on null.
     */
    private String orderMoney;
    private String orderDes;
    private String areaCode;
    private String orderAddr;
    private String orderLinker;
    private String orderLinkerMobile;

    /**
     * Coordinates stay as strings and are never parsed here.
     */
    private String orderGpsX;

    private String orderGpsY;

    public String getOrderGpsX() {
        return orderGpsX;
    }

    public void setOrderGpsX(String orderGpsX) {
        this.orderGpsX = orderGpsX;
    }

    public String getOrderGpsY() {
        return orderGpsY;
    }

    public void setOrderGpsY(String orderGpsY) {
        this.orderGpsY = orderGpsY;
    }

    public String getOrderPic() {
        return orderPic;
    }

    public void setOrderPic(String orderPic) {
        this.orderPic = orderPic;
    }

    public String getOrderPic2() {
        return orderPic2;
    }

    public void setOrderPic2(String orderPic2) {
        this.orderPic2 = orderPic2;
    }

    public String getOrderGuige() {
        return orderGuige;
    }

    public void setOrderGuige(String orderGuige) {
        this.orderGuige = orderGuige;
    }

    public String getOrderBrand() {
        return orderBrand;
    }

    public void setOrderBrand(String orderBrand) {
        this.orderBrand = orderBrand;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderDes() {
        return orderDes;
    }

    public void setOrderDes(String orderDes) {
        this.orderDes = orderDes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOrderAddr() {
        return orderAddr;
    }

    public void setOrderAddr(String orderAddr) {
        this.orderAddr = orderAddr;
    }

    public String getOrderLinker() {
        return orderLinker;
    }

    public void setOrderLinker(String orderLinker) {
        this.orderLinker = orderLinker;
    }

    public String getOrderLinkerMobile() {
        return orderLinkerMobile;
    }

    public void setOrderLinkerMobile(String orderLinkerMobile) {
        this.orderLinkerMobile = orderLinkerMobile;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    /**
     * Stores the string as given, with no check that it is numeric or non-negative.
     */
    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

}
