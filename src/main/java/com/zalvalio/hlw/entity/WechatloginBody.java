/*
 * Holds deviceNo, openid, unionId, userHeader and userName as five strings behind getters and
 * setters that store and return them unchanged. Any field not set stays null. The fields match
 * TiktokloginBody one for one, though the two types share no common parent here.
 */
package com.zalvalio.hlw.entity;

public class WechatloginBody {
    private String deviceNo;
    private String openid;
    private String unionId;
    private String userHeader;
    private String userName;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
