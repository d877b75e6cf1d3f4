/*
 * Carries newPassword, phoneNumber and verifyCode as plain strings. The class keeps them as given,
 * with no hashing, trimming or length check, and each stays null until its setter runs.
 */
package com.zalvalio.hlw.entity;

public class UpdatePasswordBody {
    private String newPassword;
    private String phoneNumber;
    private String verifyCode;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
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
