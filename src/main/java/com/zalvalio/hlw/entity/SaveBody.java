/*
 * Carries eight Strings, each with the same name and type as a field of
 * PersonalInfoEntity.DataBean. DataBean's areaNames, userBalance, userCode, userIntegral,
 * userOpenidApp and userType have no counterpart here. Values are stored and returned exactly as
 * given.
 */
package com.zalvalio.hlw.entity;

public class SaveBody {
    /**
     * Only areaCode appears here; nothing in this class fills in or derives an area name from it.
     */
    private String areaCode;
    /**
     * userAge is a String, so a value like "abc" is accepted here without error.
     */
    private String userAge;
    private String userHeader;
    private String userMobile;
    private String userName;
    private String userProfile;
    private String userSex;
    private String viewCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }
}
