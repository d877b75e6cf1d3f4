/*
 * Carries a refund code and a refund amount as two plain strings; the setters store values
 * unchecked, so unset fields read as null.
 */
package com.zalvalio.hlw.entity;

public class SaleagreeBody {
    private String refundCode;
    private String refundMoney;    //退款金额

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }
}
