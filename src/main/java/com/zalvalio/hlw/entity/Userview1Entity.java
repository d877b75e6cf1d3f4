/*
 * Holds a response envelope for one order's details: a status code and a message, plus a DataDTO
 * payload. DataDTO nests one RagmanUserDTO and a list of RecoveryOrderDetailVoListDTO entries.
 * Each list entry nests its own, separately declared RagmanUserDTO with the same fields. No method
 * computes, validates or converts anything: each getter returns its field and each setter
 * overwrites it, so callers fill the tree top-down and read it the same way. Unset references stay
 * null and unset numbers stay zero, so readers must null-check data, ragmanUser and the list
 * before walking into them.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

/**
 * 功能描述 回收订单详情
 */
public class Userview1Entity {

    /**
     * Stays null until setMsg runs, and nothing in this class keeps it consistent with code.
     */
    private String msg;
    /**
     * Primitive int, so an envelope whose code was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, so a chained call such as getData().getOrderCode() on an empty
     * envelope throws NullPointerException.
     */
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; the previous DataDTO is dropped, not merged with the
     * new one.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created with new Userview1Entity.DataDTO() and needs no
     * enclosing Userview1Entity instance.
     */
    public static class DataDTO {

        private String areaCode;
        private String areaNames;
        /**
         * Kept as text with no date type or format check, so comparing two times as strings orders
         * them correctly only if both use the same fixed-width layout.
         */
        private String createTime;
        /**
         * The money amounts here (deductionMoney, orderMoney, orderMoneyShifu, refundMoney) are
         * doubles defaulting to 0.0, so a missing amount and a real zero look the same. Sums
         * follow binary floating point: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double deductionMoney;
        private String finishPic;
        /**
         * A String, not a boolean, so it can hold null or any text, and a check must compare its
         * text rather than test it as a flag.
         */
        private String isComment;
        private String orderAddr;
        private String orderBrand;
        private String orderCode;
        /**
         * The count is held as text; turning it into an int takes parsing, and Integer.parseInt
         * throws NumberFormatException on null or on text like "2.5".
         */
        private String orderCount;
        private String orderDes;
        private String orderGuige;
        private String orderLinker;
        private String orderLinkerMobile;
        private double orderMoney;
        private double orderMoneyShifu;
        private String orderPic;
        private String orderPic2;
        private String orderStatus;
        private String payType;
        private String orderno;
        /**
         * The type resolves to DataDTO.RagmanUserDTO declared below, a different class from the
         * RagmanUserDTO nested in RecoveryOrderDetailVoListDTO even though both have the same
         * fields.
         */
        private RagmanUserDTO ragmanUser;
        private double refundMoney;
        private String remarks;
        private String userCode;
        /**
         * The fields ending in 2 (userCode2, userHeader2, userMobile2, userName2) are a second set
         * beside userCode, userHeader and userName, and no code here links or copies values
         * between the two sets.
         */
        private String userCode2;
        private String userHeader;
        private String userHeader2;
        private String userMobile2;
        private String userName;
        private String userName2;
        /**
         * Null until set, so iterating getRecoveryOrderDetailVoList() on a fresh DataDTO throws
         * NullPointerException.
         */
        private List<RecoveryOrderDetailVoListDTO> recoveryOrderDetailVoList;
        private String orderGuigeName;
        private String orderBrandName;

        public String getUserCode2() {
            return userCode2;
        }

        public void setUserCode2(String userCode2) {
            this.userCode2 = userCode2;
        }

        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        public String getUserHeader2() {
            return userHeader2;
        }

        public void setUserHeader2(String userHeader2) {
            this.userHeader2 = userHeader2;
        }

        public String getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(String userMobile2) {
            this.userMobile2 = userMobile2;
        }

        public double getDeductionMoney() {
            return deductionMoney;
        }

        public void setDeductionMoney(double deductionMoney) {
            this.deductionMoney = deductionMoney;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this object.
         */
        public List<RecoveryOrderDetailVoListDTO> getRecoveryOrderDetailVoList() {
            return recoveryOrderDetailVoList;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list are visible here.
         */
        public void setRecoveryOrderDetailVoList(List<RecoveryOrderDetailVoListDTO> recoveryOrderDetailVoList) {
            this.recoveryOrderDetailVoList = recoveryOrderDetailVoList;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public String getFinishPic() {
            return finishPic;
        }

        public void setFinishPic(String finishPic) {
            this.finishPic = finishPic;
        }

        /**
         * Returned as stored; no method derives it from orderMoney, deductionMoney or refundMoney,
         * so all four must be set separately.
         */
        public double getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(double orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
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

        public String getOrderGuige() {
            return orderGuige;
        }

        public void setOrderGuige(String orderGuige) {
            this.orderGuige = orderGuige;
        }

        public String getOrderBrand() {
            return orderBrand;
        }

        public void setOrderBrand(String orderBrand) {
            this.orderBrand = orderBrand;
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

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getOrderAddr() {
            return orderAddr;
        }

        public void setOrderAddr(String orderAddr) {
            this.orderAddr = orderAddr;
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

        public String getOrderGuigeName() {
            return orderGuigeName;
        }

        public void setOrderGuigeName(String orderGuigeName) {
            this.orderGuigeName = orderGuigeName;
        }

        public String getOrderBrandName() {
            return orderBrandName;
        }

        public void setOrderBrandName(String orderBrandName) {
            this.orderBrandName = orderBrandName;
        }

        /**
         * orderStatus is free-form text with no check on its values, so any status a caller sets
         * comes back unchanged.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the parent-level ragman user, or null if none was set; there is no fallback to
         * the ragman user of any list entry.
         */
        public RagmanUserDTO getRagmanUser() {
            return ragmanUser;
        }

        public void setRagmanUser(RagmanUserDTO ragmanUser) {
            this.ragmanUser = ragmanUser;
        }

        /**
         * A static nested holder for one ragman user. All ten fields are Strings, including
         * coordinates, distance and star rating, so any numeric use needs parsing first.
         */
        public static class RagmanUserDTO {

            private String distance;
            /**
             * Coordinates stay text: Double.parseDouble on gpsX or gpsY throws
             * NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String gpsX;
            private String gpsY;
            private String realMobile;
            private String realName;
            private String realPhoto;
            private String realProfile;
            private String realReviewStar;
            private String ruCode;
            private String userCode;

            public String getRuCode() {
                return ruCode;
            }

            public void setRuCode(String ruCode) {
                this.ruCode = ruCode;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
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

            public String getRealMobile() {
                return realMobile;
            }

            public void setRealMobile(String realMobile) {
                this.realMobile = realMobile;
            }

            public String getRealProfile() {
                return realProfile;
            }

            public void setRealProfile(String realProfile) {
                this.realProfile = realProfile;
            }

            /**
             * A rating kept as text, so comparing ratings as strings orders "10" before "9"; they
             * must be parsed before comparing.
             */
            public String getRealReviewStar() {
                return realReviewStar;
            }

            public void setRealReviewStar(String realReviewStar) {
                this.realReviewStar = realReviewStar;
            }

            public String getGpsX() {
                return gpsX;
            }

            public void setGpsX(String gpsX) {
                this.gpsX = gpsX;
            }

            public String getGpsY() {
                return gpsY;
            }

            public void setGpsY(String gpsY) {
                this.gpsY = gpsY;
            }

            /**
             * Distance is stored exactly as given text, with no unit attached in this class, and
             * nothing here computes it from gpsX and gpsY.
             */
            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }

        /**
         * One entry of the order's detail list. It repeats many DataDTO order fields but lacks
         * orderMoneyShifu, deductionMoney, refundMoney, payType, remarks, isComment, finishPic,
         * areaNames and the user fields ending in 2, so those values exist only on the parent
         * DataDTO.
         */
        public static class RecoveryOrderDetailVoListDTO {

            private String areaCode;
            private String createTime;
            private String orderAddr;
            private String orderBrand;
            private String orderCode;
            private String orderCount;
            private String orderDes;
            private String orderGuige;
            private String orderLinker;
            private String orderLinkerMobile;
            /**
             * Defaults to 0.0 per entry; nothing here sums entry amounts into DataDTO.orderMoney
             * or checks that they agree.
             */
            private double orderMoney;
            private String orderPic;
            private String orderPic2;
            private String orderStatus;
            private String orderno;
            /**
             * Inside this class the simple name RagmanUserDTO resolves to the class declared
             * further down in this body, which shadows DataDTO.RagmanUserDTO. An instance of the
             * parent's type therefore cannot be passed to setRagmanUser without copying its fields
             * into a new object.
             */
            private RagmanUserDTO ragmanUser;
            private String userCode;
            private String userHeader;
            private String userName;
            private String orderGuigeName;
            private String orderBrandName;
            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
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

            public String getOrderGuige() {
                return orderGuige;
            }

            public void setOrderGuige(String orderGuige) {
                this.orderGuige = orderGuige;
            }

            public String getOrderBrand() {
                return orderBrand;
            }

            public void setOrderBrand(String orderBrand) {
                this.orderBrand = orderBrand;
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

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getOrderAddr() {
                return orderAddr;
            }

            public void setOrderAddr(String orderAddr) {
                this.orderAddr = orderAddr;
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

            public String getOrderGuigeName() {
                return orderGuigeName;
            }

            public void setOrderGuigeName(String orderGuigeName) {
                this.orderGuigeName = orderGuigeName;
            }

            public String getOrderBrandName() {
                return orderBrandName;
            }

            public void setOrderBrandName(String orderBrandName) {
                this.orderBrandName = orderBrandName;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }

            /**
             * Each entry has its own orderStatus, independent of DataDTO.orderStatus, and no code
             * here keeps the two in step.
             */
            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns this entry's own ragman user, which may be null even when
             * DataDTO.getRagmanUser() is not.
             */
            public RagmanUserDTO getRagmanUser() {
                return ragmanUser;
            }

            public void setRagmanUser(RagmanUserDTO ragmanUser) {
                this.ragmanUser = ragmanUser;
            }

            /**
             * A separate static class with the same ten String fields as DataDTO.RagmanUserDTO.
             * The two share no supertype, so code handling both must be written for each type or
             * copy values across field by field.
             */
            public static class RagmanUserDTO {

                private String distance;
                /**
                 * As in the parent's type, gpsX and gpsY are text, and the same parsing rules and
                 * exceptions apply.
                 */
                private String gpsX;
                private String gpsY;
                private String realMobile;
                private String realName;
                private String realPhoto;
                private String realProfile;
                private String realReviewStar;
                private String ruCode;
                private String userCode;

                public String getRuCode() {
                    return ruCode;
                }

                public void setRuCode(String ruCode) {
                    this.ruCode = ruCode;
                }

                public String getUserCode() {
                    return userCode;
                }

                public void setUserCode(String userCode) {
                    this.userCode = userCode;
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

                public String getRealMobile() {
                    return realMobile;
                }

                public void setRealMobile(String realMobile) {
                    this.realMobile = realMobile;
                }

                public String getRealProfile() {
                    return realProfile;
                }

                public void setRealProfile(String realProfile) {
                    this.realProfile = realProfile;
                }

                /**
                 * Rating text: as strings, "4.5" sorts after "10", so comparisons need parsed
                 * numbers.
                 */
                public String getRealReviewStar() {
                    return realReviewStar;
                }

                public void setRealReviewStar(String realReviewStar) {
                    this.realReviewStar = realReviewStar;
                }

                public String getGpsX() {
                    return gpsX;
                }

                public void setGpsX(String gpsX) {
                    this.gpsX = gpsX;
                }

                public String getGpsY() {
                    return gpsY;
                }

                public void setGpsY(String gpsY) {
                    this.gpsY = gpsY;
                }

                public String getDistance() {
                    return distance;
                }

                /**
                 * Overwrites distance with whatever text is given, including null, and nothing
                 * recomputes it when gpsX or gpsY change.
                 */
                public void setDistance(String distance) {
                    this.distance = distance;
                }
            }
        }
    }
}
