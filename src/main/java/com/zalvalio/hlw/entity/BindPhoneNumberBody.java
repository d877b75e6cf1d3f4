/*
 * Holds four strings, authCode, deviceNo, userMobile and verifyCode, stored as given with no
 * trimming or validation.
 */
package com.zalvalio.hlw.entity;

public class BindPhoneNumberBody {
    /**
     * authCode and verifyCode are separate fields; filling one leaves the other null unless it is
     * set too.
     */
    private String authCode;
    private String deviceNo;
    private String userMobile;
    private String verifyCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
