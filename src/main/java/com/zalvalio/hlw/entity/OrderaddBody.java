/*
 * OrderaddBody carries the values of an order being submitted, each behind a getter and setter
 * that store and return it unchanged. Every field is a String, so counts and coordinates travel as
 * text and an unset field reads null. No method validates, parses or relates the fields, and
 * setters may be called in any order.
 */
package com.zalvalio.hlw.entity;

import java.io.Serializable;

public class OrderaddBody implements Serializable {
    /**
     * A String here, while DataDTO types userCode2 as Object; none of these classes copies values
     * between them.
     */
    private String userCode2;
    private String orderType;
    private String orderPic;
    private String orderPic2;
    private String orderGuige;
    private String orderBrand;
    /**
     * Count stays text, such as "2". Arithmetic on it needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric input.
     */
    private String orderCount;
    private String orderDes;
    private String areaCode;
    private String orderAddr;
    private String orderLinker;
    private String orderLinkerMobile;
    /**
     * An unparsed string, unlike DataDTO, where appointTime is typed Object.
     */
    private String appointTime;
    /**
     * Coordinates are strings, so each must be parsed, for example with Double.parseDouble, before
     * any distance math.
     */
    private String orderGpsX;

    private String orderGpsY;

    public String getOrderGpsY() {
        return orderGpsY;
    }

    public void setOrderGpsY(String orderGpsY) {
        this.orderGpsY = orderGpsY;
    }

    public String getOrderGpsX() {
        return orderGpsX;
    }

    public void setOrderGpsX(String orderGpsX) {
        this.orderGpsX = orderGpsX;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public String getAppointTime() {
        return appointTime;
    }

    /**
     * Stores the text as given; no format or range check is made.
     */
    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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
}
