/*
 * Carries six String values, three star-named ones, a message and two codes, each with a plain
 * getter and setter and no checking, so any text, including null or an empty string, is kept
 * exactly as given.
 */
package com.zalvalio.hlw.entity;

public class OrderreviewAddBody {

    /**
     * Star values are Strings, not numbers, so a caller comparing or averaging them must parse
     * them first, and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    private String starResponse;
    private String starAttitude;
    private String starSpeciality;
    private String reMsg;
    private String orderCode;
    private String userCode2;

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStarResponse() {
        return starResponse;
    }

    public void setStarResponse(String starResponse) {
        this.starResponse = starResponse;
    }

    public String getStarAttitude() {
        return starAttitude;
    }

    public void setStarAttitude(String starAttitude) {
        this.starAttitude = starAttitude;
    }

    public String getStarSpeciality() {
        return starSpeciality;
    }

    public void setStarSpeciality(String starSpeciality) {
        this.starSpeciality = starSpeciality;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }
}
