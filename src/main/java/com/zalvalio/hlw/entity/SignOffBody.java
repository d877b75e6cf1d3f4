/*
 * Holds a phone number and a verify code as two strings with plain getters and setters. Both stay
 * null until set, and neither is checked here.
 */
package com.zalvalio.hlw.entity;

public class SignOffBody {
    private String phoneNumber;
    private String verifyCode;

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
