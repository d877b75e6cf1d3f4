/*
 * Holds the same two string fields as VipTixian2Body, moneyNum and openId, with no validation; a
 * fresh instance has both fields null.
 */
package com.zalvalio.hlw.entity;

public class WxAppextractBody {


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
