/*
 * Mutable pair of Strings, an order code and a finish picture value, with plain accessors; both
 * start null and setters accept anything.
 */
package com.zalvalio.hlw.entity;

public class OrderCodeBody {
    private String orderCode;
    private String finishPic;

    public String getFinishPic() {
        return finishPic;
    }

    public void setFinishPic(String finishPic) {
        this.finishPic = finishPic;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
