/*
 * Mutable holder for three text values, a device number, phone number and verification code, each
 * set through its setter and read back unchanged; nothing here checks format or presence, so unset
 * fields stay null.
 */
package com.zalvalio.hlw.entity;

public class LoginByPhoneBody {
    private String deviceNo;
    private String phoneNumber;
    private String verifyCode;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
