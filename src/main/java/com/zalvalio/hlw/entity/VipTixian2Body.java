/*
 * Carries a withdrawal amount and an openId as plain strings that setters store unchecked; both
 * stay null until set, and the amount needs parsing before any numeric use.
 */
package com.zalvalio.hlw.entity;

/**
 * 功能描述 微信提现到零钱传参
 *
 */

public class VipTixian2Body {


    /**
     * 提现金额
     */
    private String moneyNum;
    /**
     * 微信openId
     */
    private String openId;

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
