/*
 * Mutable holder for eleven String values, each exposed through a getter and setter pair. No
 * setter checks, trims or converts its argument, so each getter returns exactly what was last set.
 * Every field is null until its setter is called.
 */
package com.zalvalio.hlw.entity;

public class BankcardSaveBody {

    private String bcName;
    /**
     * Held as plain text with no format or length check.
     */
    private String verifyCode;
    private String userBcUsernameMobile;
    private String areaCode;
    private String userBcIdcard;
    private String userBcUsername;
    private String userBcNumber;
    /**
     * bcType and bcSort are Strings, so numeric-looking values keep their text form, including any
     * leading zeros.
     */
    private String bcType;
    private String userBcMobile;
    private String bcSort;
    /**
     * A String rather than a boolean, so any text can be stored here, and getIsDefault returns it
     * unchanged.
     */
    private String isDefault;

    public String getBcName() {
        return bcName;
    }

    public void setBcName(String bcName) {
        this.bcName = bcName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getUserBcUsernameMobile() {
        return userBcUsernameMobile;
    }

    public void setUserBcUsernameMobile(String userBcUsernameMobile) {
        this.userBcUsernameMobile = userBcUsernameMobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserBcIdcard() {
        return userBcIdcard;
    }

    public void setUserBcIdcard(String userBcIdcard) {
        this.userBcIdcard = userBcIdcard;
    }

    public String getUserBcUsername() {
        return userBcUsername;
    }

    public void setUserBcUsername(String userBcUsername) {
        this.userBcUsername = userBcUsername;
    }

    public String getUserBcNumber() {
        return userBcNumber;
    }

    public void setUserBcNumber(String userBcNumber) {
        this.userBcNumber = userBcNumber;
    }

    public String getBcType() {
        return bcType;
    }

    public void setBcType(String bcType) {
        this.bcType = bcType;
    }

    public String getUserBcMobile() {
        return userBcMobile;
    }

    public void setUserBcMobile(String userBcMobile) {
        this.userBcMobile = userBcMobile;
    }

    public String getBcSort() {
        return bcSort;
    }

    public void setBcSort(String bcSort) {
        this.bcSort = bcSort;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
