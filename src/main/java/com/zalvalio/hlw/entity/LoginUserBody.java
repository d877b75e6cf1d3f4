/*
 * Mutable holder for four text values (device number, password, phone number and view code), each
 * set and read back unchanged with no validation. Unlike LoginByPhoneBody it carries a password
 * and viewCode in place of a verifyCode, and any field left unset reads as null.
 */
package com.zalvalio.hlw.entity;

public class LoginUserBody {
    private String deviceNo;
    private String password;
    private String phoneNumber;
    private String viewCode;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }
}
