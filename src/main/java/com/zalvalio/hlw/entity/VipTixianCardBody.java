/*
 * Pairs a bank card code with a withdrawal amount, both held as unvalidated strings that stay null
 * until their setters run.
 */
package com.zalvalio.hlw.entity;

/**
 * 功能描述 VIP提现
 *
 */

public class VipTixianCardBody {


    /**
     * 银行卡编码
     */
    private String bcCode;
    /**
     * 提现金额
     */
    private String moneyNum;

    public String getBcCode() {
        return bcCode;
    }

    public void setBcCode(String bcCode) {
        this.bcCode = bcCode;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }
}
