/*
 * Models a page of order rows like MyList2Entity, but each ListDTO here carries g-prefixed fields
 * (gimg, gname, gorderCount, goutPrice) alongside order fields. DataDTO holds the list and an int
 * total side by side with no link between them. All classes are static nested and every ListDTO
 * field is a String, so counts, prices and amounts reach callers unparsed.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class MyListEntity {
    public static class DataDTO {
        /**
         * The list is held by reference: null until set, and getList hands back that same list
         * object.
         */
        private List<ListDTO> list;
        /**
         * Primitive int, so total is 0 until setTotal runs; an empty list with total 0 and a
         * never-filled object look alike.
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
            private String brandName;
            private String gimg;
            private String gname;
            /**
             * gorderCount and goutPrice are Strings, so a caller summing them must parse each and
             * handle null or non-numeric text; for example "2" and "9.50" need Integer.parseInt
             * and new BigDecimal before use.
             */
            private String gorderCount;
            private String goutPrice;
            private String guigeName;
            private String orderCode;
            /**
             * orderMoney sits beside goutPrice as a separate string; nothing here derives one from
             * the other or from gorderCount.
             */
            private String orderMoney;
            private String orderNo;
            private String orderStatus;
            private String orderType;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getGimg() {
                return gimg;
            }

            public void setGimg(String gimg) {
                this.gimg = gimg;
            }

            public String getGname() {
                return gname;
            }

            public void setGname(String gname) {
                this.gname = gname;
            }

            public String getGorderCount() {
                return gorderCount;
            }

            public void setGorderCount(String gorderCount) {
                this.gorderCount = gorderCount;
            }

            public String getGoutPrice() {
                return goutPrice;
            }

            public void setGoutPrice(String goutPrice) {
                this.goutPrice = goutPrice;
            }

            public String getGuigeName() {
                return guigeName;
            }

            public void setGuigeName(String guigeName) {
                this.guigeName = guigeName;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(String orderMoney) {
                this.orderMoney = orderMoney;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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
