/*
 * Holds five text values for a refund request (order number, cause, explanation, amount and
 * image), each stored and returned unchanged through a plain getter and setter with no checks or
 * conversion.
 */
package com.zalvalio.hlw.entity;

public class RefundOrderBody {
    private String orderCode;    //退款订单号
    private String refundCause;    //退货原因
    private String refundMsg;    //退货说明
    /**
     * The amount stays text, so "12.50" is kept as a String; numeric use needs Double.parseDouble,
     * which throws NullPointerException while the field is unset.
     */
    private String refundMoney;    //退款金额
    private String refundImg;    //退货图片

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public String getRefundMsg() {
        return refundMsg;
    }

    public void setRefundMsg(String refundMsg) {
        this.refundMsg = refundMsg;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(String refundImg) {
        this.refundImg = refundImg;
    }
}
