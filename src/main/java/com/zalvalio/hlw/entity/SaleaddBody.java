/*
 * Holds an after-sale application as four independent strings keyed by an order code, written and
 * read only through getters and setters; fields never set read as null.
 */
package com.zalvalio.hlw.entity;

public class SaleaddBody {
    private String orderCode;
    private String afterSaleCause;    //申请原因
    private String afterSaleMsg;    //申请说明
    /**
     * Shares its field name with RefundOrderBody.refundImg, but the two belong to separate classes
     * and nothing here links their values.
     */
    private String refundImg;    //申请图片

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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
