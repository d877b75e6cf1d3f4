/*
 * Holds a refusal of a refund as four strings keyed by refundCode, each stored and returned
 * unchanged through its getter and setter; fields never set read as null.
 */
package com.zalvalio.hlw.entity;

public class SalenoRefundBody {
    private String refundCode;    //退款订单号
    /**
     * The field names match SaleaddBody, but the classes share no type, so moving values between
     * them means copying each field by hand.
     */
    private String afterSaleCause;    //拒绝理由
    private String afterSaleMsg;    //商家建议
    private String refundImg;    //图片

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getAfterSaleCause() {
        return afterSaleCause;
    }

    public void setAfterSaleCause(String afterSaleCause) {
        this.afterSaleCause = afterSaleCause;
    }

    public String getAfterSaleMsg() {
        return afterSaleMsg;
    }

    public void setAfterSaleMsg(String afterSaleMsg) {
        this.afterSaleMsg = afterSaleMsg;
    }

    public String getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(String refundImg) {
        this.refundImg = refundImg;
    }
}
