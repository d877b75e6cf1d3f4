/*
 * Holds three strings, moneyNum, userMobile and userName, stored as given. moneyNum is text, so
 * nothing here checks that it is a number or that it is positive.
 */
package com.zalvalio.hlw.entity;

public class AlipayextractBody {
    private String moneyNum;
    private String userMobile;
    private String userName;

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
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
}
