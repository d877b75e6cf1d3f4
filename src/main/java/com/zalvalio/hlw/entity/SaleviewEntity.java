/*
 * Holds one record in DataDTO: a refundCode, a refundMoney and a list of
 * CarServiceOrdersRefundLogListDTO entries stored in the field recoveryOrderRefundLogList. Each
 * log entry has nine Strings: a creation time, five lg-prefixed values, and the user's code,
 * header and name. The outer class has no members and only groups the nested types; all values
 * pass through getters and setters unchanged.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class SaleviewEntity {
    public static class DataDTO {
        /**
         * Null until set, and an empty list and null are two different states. The getter returns
         * this same List, so adding to it changes the DTO.
         */
        private List<CarServiceOrdersRefundLogListDTO> recoveryOrderRefundLogList;
        private String refundCode;
        /**
         * A String, not a number. Summing amounts like "12.50" and "3.20" needs parsing, e.g. with
         * new BigDecimal; plain + gives the text "12.503.20".
         */
        private String refundMoney;

        public List<CarServiceOrdersRefundLogListDTO> getRecoveryOrderRefundLogList() {
            return recoveryOrderRefundLogList;
        }

        public void setRecoveryOrderRefundLogList(List<CarServiceOrdersRefundLogListDTO> recoveryOrderRefundLogList) {
            this.recoveryOrderRefundLogList = recoveryOrderRefundLogList;
        }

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

        public static class CarServiceOrdersRefundLogListDTO {
            /**
             * Kept as text. Entries stay in the list order as supplied, because this class sorts
             * nothing.
             */
            private String createTime;
            private String lgDetail;
            private String lgImg;
            private String lgMsg;
            /**
             * lgName and lgNameStr are independent fields, and nothing here derives lgNameStr from
             * lgName.
             */
            private String lgName;
            private String lgNameStr;
            private String userCode;
            private String userHeader;
            private String userName;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLgDetail() {
                return lgDetail;
            }

            public void setLgDetail(String lgDetail) {
                this.lgDetail = lgDetail;
            }

            public String getLgImg() {
                return lgImg;
            }

            public void setLgImg(String lgImg) {
                this.lgImg = lgImg;
            }

            public String getLgMsg() {
                return lgMsg;
            }

            public void setLgMsg(String lgMsg) {
                this.lgMsg = lgMsg;
            }

            public String getLgName() {
                return lgName;
            }

            public void setLgName(String lgName) {
                this.lgName = lgName;
            }

            public String getLgNameStr() {
                return lgNameStr;
            }

            public void setLgNameStr(String lgNameStr) {
                this.lgNameStr = lgNameStr;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
