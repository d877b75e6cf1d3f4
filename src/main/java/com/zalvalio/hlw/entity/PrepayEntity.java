/*
 * Carries one set of String values in a static nested DataDTO: identifiers, a nonce, a signature,
 * a timestamp and payment info, each with a plain getter and setter. The outer class has no
 * members and only groups DataDTO.
 */
package com.zalvalio.hlw.entity;

public class PrepayEntity {
    public static class DataDTO {
        private String appid;
        private String noncestr;
        /**
         * orderCode and orderNo are separate fields, and nothing here ties one to the other.
         */
        private String orderCode;
        private String orderNo;
        private String partnerid;
        private String payInfo;
        private String prepayid;
        /**
         * Stored as given: this class neither computes sign nor checks it against the other
         * fields. Any relation between them is up to the code that fills them.
         */
        private String sign;
        /**
         * A String, not a number, so a value like "12345" stays text until a caller parses it.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
