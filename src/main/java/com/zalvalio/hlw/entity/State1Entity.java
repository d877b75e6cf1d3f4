/*
 * Wraps two strings, payStatus and payTime, in the nested DataDTO. Both are stored and returned
 * unchanged, and the outer class holds nothing.
 */
package com.zalvalio.hlw.entity;

public class State1Entity {
    public static class DataDTO {
        private String payStatus;
        private String payTime;

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
