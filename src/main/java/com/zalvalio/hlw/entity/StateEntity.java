/*
 * Wraps orderStatus and payDate as strings in the nested DataDTO. Neither value is parsed, so
 * payDate is only text and callers must convert it themselves.
 */
package com.zalvalio.hlw.entity;

public class StateEntity {
    public static class DataDTO {
        private String orderStatus;
        private String payDate;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }
    }
}
