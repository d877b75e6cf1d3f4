/*
 * Describes one record with five text fields about a refund plus a list of log entries, each entry
 * holding a createTime and an lgMsg as text. DataDTO and its nested ScEcomOrdersRefundLogListDTO
 * are static nested holders with plain accessors and no validation. The log entries keep whatever
 * order the list was given in; nothing here sorts them by createTime.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class OrderaftersaleviewEntity {
    public static class DataDTO {
        private String refundCode;
        private String refundCauseName;
        private String refundImg;
        private String refundMsg;
        /**
         * refundState is a String, so callers compare its text value; no set of allowed states is
         * enforced here.
         */
        private String refundState;
        /**
         * Stored by reference and null until set; getScEcomOrdersRefundLogList returns the same
         * list object, so appending to it changes this record.
         */
        private List<ScEcomOrdersRefundLogListDTO> scEcomOrdersRefundLogList;

        public String getRefundCode() {
            return refundCode;
        }

        public void setRefundCode(String refundCode) {
            this.refundCode = refundCode;
        }

        public String getRefundCauseName() {
            return refundCauseName;
        }

        public void setRefundCauseName(String refundCauseName) {
            this.refundCauseName = refundCauseName;
        }

        public String getRefundImg() {
            return refundImg;
        }

        public void setRefundImg(String refundImg) {
            this.refundImg = refundImg;
        }

        public String getRefundMsg() {
            return refundMsg;
        }

        public void setRefundMsg(String refundMsg) {
            this.refundMsg = refundMsg;
        }

        public String getRefundState() {
            return refundState;
        }

        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public List<ScEcomOrdersRefundLogListDTO> getScEcomOrdersRefundLogList() {
            return scEcomOrdersRefundLogList;
        }

        public void setScEcomOrdersRefundLogList(List<ScEcomOrdersRefundLogListDTO> scEcomOrdersRefundLogList) {
            this.scEcomOrdersRefundLogList = scEcomOrdersRefundLogList;
        }

        public static class ScEcomOrdersRefundLogListDTO {
            private String createTime;
            private String lgMsg;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLgMsg() {
                return lgMsg;
            }

            public void setLgMsg(String lgMsg) {
                this.lgMsg = lgMsg;
            }
        }
    }
}
