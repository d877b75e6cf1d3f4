/*
 * Models one detailed order view: DataDTO is a flat record of order, location, time, price and
 * user fields, plus one nested RecoveryOrderUserDTO describing a single related user with its own
 * code, price and real-prefixed details. Apart from the boolean isShow and the nested object,
 * every field is a String, so times, coordinates, prices and flags reach callers as unparsed text.
 * Both classes are static nested holders with plain getters and setters; nothing validates,
 * derives or cross-checks fields, and each String or object field stays null until its setter
 * runs.
 */
package com.zalvalio.hlw.entity;

public class OrderuserviewEntity {
    public static class DataDTO {
        /**
         * appointTime and createTime are kept as strings, so any date comparison or formatting
         * falls to the caller; nothing here checks their format.
         */
        private String appointTime;
        private String createTime;
        private String distance;
        private String gpsDes;
        /**
         * isBid and isComment are flags kept as text, so callers test their string values; neither
         * is converted to a boolean here.
         */
        private String isBid;
        private String isComment;
        /**
         * isShow is the only primitive field, so it reads false until setShow(true) is called,
         * whereas the String flags isBid and isComment read null.
         */
        private boolean isShow;
        private String lastGdPic;
        private String orderAddr;
        private String orderBrandName;
        private String orderCode;
        /**
         * orderCount is a String, so a count of 3 arrives as "3" and arithmetic needs
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String orderCount;
        private String orderDes;
        /**
         * orderGpsX and orderGpsY are separate strings with nothing pairing them; a caller
         * building a coordinate must parse both and handle either being null.
         */
        private String orderGpsX;
        private String orderGpsY;
        private String orderGuigeName;
        private String orderLinker;
        /**
         * orderLinker and orderLinkerMobile are stored as given; the mobile value is not checked
         * for digits or length.
         */
        private String orderLinkerMobile;
        /**
         * orderMoneyShifu, outPrice and tailPrice are three independent price strings; nothing
         * here sums them or checks one against another.
         */
        private String orderMoneyShifu;
        private String orderPic;
        private String orderPic2;
        private String orderStatus;
        private String orderType;
        private String orderno;
        private String outPrice;
        /**
         * recoveryOrderUser is a single nested object, not a list, and is null until
         * setRecoveryOrderUser runs, so a read such as getRecoveryOrderUser().getRealName() needs
         * a null check first.
         */
        private RecoveryOrderUserDTO recoveryOrderUser;
        private String tailPrice;
        private String tipGdPic;
        /**
         * The tip-prefixed fields are stored separately as text, so times such as tipGdTime and
         * tipStoreTime are neither parsed nor ordered against each other here.
         */
        private String tipGdTime;
        private String tipStatus;
        private String tipStoreTime;
        private String tipTime;
        private String tryuseCycle;
        /**
         * Unlike the camel-case fields around it, tryuse_status_des keeps underscores in both the
         * field and its accessor names getTryuse_status_des and setTryuse_status_des.
         */
        private String tryuse_status_des;
        /**
         * userCode here and the userCode inside RecoveryOrderUserDTO are separate fields, and
         * userCode2 is a third; setting one never updates another.
         */
        private String userCode;
        private String userCode2;
        private String userHeader;
        private String userName;

        public String getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getGpsDes() {
            return gpsDes;
        }

        public void setGpsDes(String gpsDes) {
            this.gpsDes = gpsDes;
        }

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

        /**
         * The accessor pair follows the JavaBeans boolean pattern isShow()/setShow(), so the bean
         * property is named "show", not "isShow"; code that locates the property by name must use
         * "show".
         */
        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean isShow) {
            this.isShow = isShow;
        }

        public String getLastGdPic() {
            return lastGdPic;
        }

        public void setLastGdPic(String lastGdPic) {
            this.lastGdPic = lastGdPic;
        }

        public String getOrderAddr() {
            return orderAddr;
        }

        public void setOrderAddr(String orderAddr) {
            this.orderAddr = orderAddr;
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

        public String getOrderGpsX() {
            return orderGpsX;
        }

        public void setOrderGpsX(String orderGpsX) {
            this.orderGpsX = orderGpsX;
        }

        public String getOrderGpsY() {
            return orderGpsY;
        }

        public void setOrderGpsY(String orderGpsY) {
            this.orderGpsY = orderGpsY;
        }

        public String getOrderGuigeName() {
            return orderGuigeName;
        }

        public void setOrderGuigeName(String orderGuigeName) {
            this.orderGuigeName = orderGuigeName;
        }

        public String getOrderLinker() {
            return orderLinker;
        }

        public void setOrderLinker(String orderLinker) {
            this.orderLinker = orderLinker;
        }

        public String getOrderLinkerMobile() {
            return orderLinkerMobile;
        }

        public void setOrderLinkerMobile(String orderLinkerMobile) {
            this.orderLinkerMobile = orderLinkerMobile;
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

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOutPrice() {
            return outPrice;
        }

        public void setOutPrice(String outPrice) {
            this.outPrice = outPrice;
        }

        /**
         * Returns the stored nested object itself, so changes made through it alter what this
         * DataDTO holds.
         */
        public RecoveryOrderUserDTO getRecoveryOrderUser() {
            return recoveryOrderUser;
        }

        public void setRecoveryOrderUser(RecoveryOrderUserDTO recoveryOrderUser) {
            this.recoveryOrderUser = recoveryOrderUser;
        }

        public String getTailPrice() {
            return tailPrice;
        }

        public void setTailPrice(String tailPrice) {
            this.tailPrice = tailPrice;
        }

        public String getTipGdPic() {
            return tipGdPic;
        }

        public void setTipGdPic(String tipGdPic) {
            this.tipGdPic = tipGdPic;
        }

        public String getTipGdTime() {
            return tipGdTime;
        }

        public void setTipGdTime(String tipGdTime) {
            this.tipGdTime = tipGdTime;
        }

        public String getTipStatus() {
            return tipStatus;
        }

        public void setTipStatus(String tipStatus) {
            this.tipStatus = tipStatus;
        }

        public String getTipStoreTime() {
            return tipStoreTime;
        }

        public void setTipStoreTime(String tipStoreTime) {
            this.tipStoreTime = tipStoreTime;
        }

        public String getTipTime() {
            return tipTime;
        }

        public void setTipTime(String tipTime) {
            this.tipTime = tipTime;
        }

        public String getTryuseCycle() {
            return tryuseCycle;
        }

        public void setTryuseCycle(String tryuseCycle) {
            this.tryuseCycle = tryuseCycle;
        }

        public String getTryuse_status_des() {
            return tryuse_status_des;
        }

        public void setTryuse_status_des(String tryuse_status_des) {
            this.tryuse_status_des = tryuse_status_des;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserCode2() {
            return userCode2;
        }

        public void setUserCode2(String userCode2) {
            this.userCode2 = userCode2;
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

        /**
         * Flat holder of nine String fields about one related user; it shares the distance,
         * ouCode, ouPrice and real-prefixed fields of OrderUserlistEntity.ListDTO and adds
         * realMobile and userCode. The two types are unrelated in code, so a change to one is not
         * reflected in the other.
         */
        public static class RecoveryOrderUserDTO {
            /**
             * distance and ouPrice here are stored apart from DataDTO's own distance and outPrice;
             * the outer object never copies or compares them.
             */
            private String distance;
            private String ouCode;
            private String ouPrice;
            private String realMobile;
            private String realName;
            private String realPhoto;
            private String realProfile;
            /**
             * realReviewStar is text; numeric use such as averaging ratings requires parsing, and
             * a value like "4.5" stays a string until then.
             */
            private String realReviewStar;
            private String userCode;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getOuCode() {
                return ouCode;
            }

            public void setOuCode(String ouCode) {
                this.ouCode = ouCode;
            }

            public String getOuPrice() {
                return ouPrice;
            }

            public void setOuPrice(String ouPrice) {
                this.ouPrice = ouPrice;
            }

            public String getRealMobile() {
                return realMobile;
            }

            public void setRealMobile(String realMobile) {
                this.realMobile = realMobile;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRealPhoto() {
                return realPhoto;
            }

            public void setRealPhoto(String realPhoto) {
                this.realPhoto = realPhoto;
            }

            public String getRealProfile() {
                return realProfile;
            }

            public void setRealProfile(String realProfile) {
                this.realProfile = realProfile;
            }

            public String getRealReviewStar() {
                return realReviewStar;
            }

            public void setRealReviewStar(String realReviewStar) {
                this.realReviewStar = realReviewStar;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }
    }
}
