/*
 * Collects nine strings behind plain getters and setters: addrAddr, addrDes, areaCode, the two
 * idCard photo values, idCardNumber, realName, userMobile and userProfile. Nothing is validated or
 * required here, so any field whose setter never runs stays null.
 */
package com.zalvalio.hlw.entity;

public class UserVipApplySaveBody {
    private String addrAddr;
    private String addrDes;
    /**
     * areaCode is held as a String, so leading zeros in a value such as "0101" are kept as given.
     */
    private String areaCode;
    /**
     * The two photo fields are plain strings. The class holds whatever text the caller puts in and
     * does not load or check any image.
     */
    private String idCardBackPhoto;
    private String idCardFrontPhoto;
    private String idCardNumber;
    private String realName;
    private String userMobile;
    private String userProfile;

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public String getAddrDes() {
        return addrDes;
    }

    public void setAddrDes(String addrDes) {
        this.addrDes = addrDes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public String getIdCardFrontPhoto() {
        return idCardFrontPhoto;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
