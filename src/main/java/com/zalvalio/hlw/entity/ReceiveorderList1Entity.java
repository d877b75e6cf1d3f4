/*
 * Holds one page of order rows: DataDTO pairs a list of ListDTO entries with a separate total, and
 * each ListDTO stores ten Strings covering distance, order details and user details. Compared with
 * ReceiveorderListEntity.ListDTO, it has orderMoney and orderPic2 instead of orderDes, orderPic
 * and orderType. It also does not implement Serializable. Values pass through getters and setters
 * unchanged.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class ReceiveorderList1Entity {
    public static class DataDTO {
        /**
         * Null until setList is called. getList hands back this same List, so edits through it
         * change the DTO.
         */
        private List<ListDTO> list;
        /**
         * Independent of list.size(): 3 rows with total 40 is kept as is. Reads 0 until set.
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
             * A String that this class never parses, so callers must convert it, e.g. with
             * Double.parseDouble, before comparing numerically. Sorting the raw Strings compares
             * text, so "10" comes before "9".
             */
            private String distance;
            private String orderBrandName;
            private String orderCode;
            /**
             * orderCount and orderMoney are also Strings, so adding them needs parsing first; "2"
             * + "3" concatenates to "23".
             */
            private String orderCount;
            private String orderGuigeName;
            private String orderMoney;
            private String orderPic2;
            private String userCode;
            private String userHeader;
            private String userName;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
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

            public String getOrderGuigeName() {
                return orderGuigeName;
            }

            public void setOrderGuigeName(String orderGuigeName) {
                this.orderGuigeName = orderGuigeName;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(String orderMoney) {
                this.orderMoney = orderMoney;
            }

            public String getOrderPic2() {
                return orderPic2;
            }

            public void setOrderPic2(String orderPic2) {
                this.orderPic2 = orderPic2;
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
