/*
 * Declares only a nested DataDTO, which holds a list of ListDTO rows and an int total; the outer
 * class has no fields or methods of its own. Each ListDTO is a flat set of twenty-five String
 * fields with getter and setter pairs. Every value, including ones named like counts, prices,
 * money or times, goes in and comes out as text. Nothing here converts the fields, checks them or
 * relates them to each other.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class AgentlistEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * total is stored independently of list, so it need not equal list.size(), and nothing
         * keeps the two consistent.
         */
        private int total;

        /**
         * Returns the stored reference, which is null until setList runs, so check it before
         * iterating.
         */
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
            private String areaNames;
            private String brandName;
            /**
             * createTime, finishTime, getOrderTime and oCloseDate are plain strings, so comparing
             * them compares text rather than instants unless the caller parses them.
             */
            private String createTime;
            private String finishPic;
            private String finishTime;
            /**
             * The field name itself begins with get, which is why its accessors are named
             * getGetOrderTime and setGetOrderTime.
             */
            private String getOrderTime;
            private String gimg;
            private String gname;
            /**
             * gorderCount and orderCount are separate fields, and setting one does not change the
             * other.
             */
            private String gorderCount;
            /**
             * goutPrice is text, so "12.50" and "12.5" are unequal as strings even though they are
             * equal in value; parse before comparing.
             */
            private String goutPrice;
            private String guigeName;
            private String oCloseDate;
            /**
             * orderBrandName and orderGuigeName are distinct fields from brandName and guigeName,
             * with no link between them.
             */
            private String orderBrandName;
            private String orderCount;
            private String orderDes;
            private String orderGuigeName;
            /**
             * orderMoney and orderMoneyShifu are both strings and independent of each other;
             * nothing here derives one from the other.
             */
            private String orderMoney;
            private String orderMoneyShifu;
            private String orderPic;
            /**
             * orderPic2 is a separate field rather than an entry in a list, so orderPic and
             * orderPic2 are read and set individually.
             */
            private String orderPic2;
            /**
             * orderStatus and orderType are strings, so any check on them is a string comparison.
             * For example, "1".equals(getOrderStatus()) returns false instead of throwing when
             * orderStatus is unset.
             */
            private String orderStatus;
            private String orderType;
            /**
             * Only userMobile2 exists; this row type has no plain userMobile field.
             */
            private String userMobile2;
            private String userName;
            private String userName2;

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFinishPic() {
                return finishPic;
            }

            public void setFinishPic(String finishPic) {
                this.finishPic = finishPic;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public String getGetOrderTime() {
                return getOrderTime;
            }

            public void setGetOrderTime(String getOrderTime) {
                this.getOrderTime = getOrderTime;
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

            /**
             * The accessor keeps the lowercase o of oCloseDate, giving getoCloseDate. Renaming the
             * field means renaming both accessors to match.
             */
            public String getoCloseDate() {
                return oCloseDate;
            }

            public void setoCloseDate(String oCloseDate) {
                this.oCloseDate = oCloseDate;
            }

            public String getOrderBrandName() {
                return orderBrandName;
            }

            public void setOrderBrandName(String orderBrandName) {
                this.orderBrandName = orderBrandName;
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

            public String getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(String orderMoney) {
                this.orderMoney = orderMoney;
            }

            public String getOrderMoneyShifu() {
                return orderMoneyShifu;
            }

            public void setOrderMoneyShifu(String orderMoneyShifu) {
                this.orderMoneyShifu = orderMoneyShifu;
            }

            public String getOrderPic() {
                return orderPic;
            }

            public void setOrderPic(String orderPic) {
                this.orderPic = orderPic;
            }

            public String getOrderPic2() {
                return orderPic2;
            }

            public void setOrderPic2(String orderPic2) {
                this.orderPic2 = orderPic2;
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

            public String getUserMobile2() {
                return userMobile2;
            }

            public void setUserMobile2(String userMobile2) {
                this.userMobile2 = userMobile2;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * userName2 is independent of userName, and both are null when unset.
             */
            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }
        }
    }
}
