/*
 * Holds one page of rows in DataDTO, as a list of ListDTO plus a separate int total, and each
 * ListDTO carries ten string fields. Flags and counts such as isBid, isComment and orderCount are
 * all Strings, so callers compare or parse text. The class does nothing beyond storing and
 * returning values.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class UsermyListEntity {
    public static class DataDTO {
        /**
         * getList returns the stored List itself. It is null before setList runs, and edits made
         * through it change this DataDTO.
         */
        private List<ListDTO> list;
        /**
         * total defaults to 0, so an unset total and an empty result both read 0.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            /**
             * isBid and isComment are text, not booleans. A check like "1".equals(getIsBid()) is
             * false when the field is null, while getIsBid().equals("1") throws.
             */
            private String isBid;
            private String isComment;
            private String orderBrandName;
            private String orderCode;
            /**
             * orderCount is a String, so as text "10" sorts before "9" unless the values are
             * parsed first.
             */
            private String orderCount;
            private String orderDes;
            private String orderGuigeName;
            private String orderPic;
            /**
             * orderStatus and orderType are kept as free text, with no set of allowed values
             * enforced here.
             */
            private String orderStatus;
            private String orderType;

            public String getIsBid() {
                return isBid;
            }

            public void setIsBid(String isBid) {
                this.isBid = isBid;
            }

            public String getIsComment() {
                return isComment;
            }

            public void setIsComment(String isComment) {
                this.isComment = isComment;
            }

            public String getOrderBrandName() {
                return orderBrandName;
            }

            public void setOrderBrandName(String orderBrandName) {
                this.orderBrandName = orderBrandName;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getOrderDes() {
                return orderDes;
            }

            public void setOrderDes(String orderDes) {
                this.orderDes = orderDes;
            }

            public String getOrderGuigeName() {
                return orderGuigeName;
            }

            public void setOrderGuigeName(String orderGuigeName) {
                this.orderGuigeName = orderGuigeName;
            }

            public String getOrderPic() {
                return orderPic;
            }

            public void setOrderPic(String orderPic) {
                this.orderPic = orderPic;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }
        }
    }
}
