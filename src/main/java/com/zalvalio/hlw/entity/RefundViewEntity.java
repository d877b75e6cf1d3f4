/*
 * Holds a nested result made of a message string, an integer code and a DataBean. The DataBean
 * groups one ScEcomOrdersRefundBean, one ScEcomOrdersBean and a list of ScEcomOrdersRefundListBean
 * entries. Every class here only stores values: each getter returns its field unchanged and each
 * setter overwrites it, with no checks, conversions or derived values. No constructor fills
 * anything in, so a new instance has null references, 0 ints and 0.0 doubles until a setter is
 * called. Each of the three record types carries its own nested ParamsBean with int paging values,
 * beside String paging fields on the record itself.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

/**
 * @Description: 退款退货详情
 */

public class RefundViewEntity {

    /**
     * Starts as null and stays null unless setMsg is called. Nothing in these classes reads or
     * checks it, so any meaning given to its text lives entirely with the code that sets or reads
     * it.
     */
    private String msg;
    /**
     * A primitive int, so an instance whose setCode was never called reports 0. That is
     * indistinguishable from an explicit 0, and any caller that branches on the code has to accept
     * that ambiguity.
     */
    private int code;
    /**
     * Null until setData is called. getData hands back that same reference, so a chain such as
     * getData().getScEcomOrders().getOrderCode() throws NullPointerException if any link along the
     * way was never set.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored int directly. For example, after setCode(200) it returns 200, and before
     * any setCode call it returns 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it. The DataBean stays shared with whoever passed
     * it in, so later setter calls on that object show up through getData, and passing null clears
     * the link.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own as new RefundViewEntity.DataBean()
     * without an outer instance. Its only job is to link the three record types below, and it
     * enforces no relation between them.
     */
    public static class DataBean {

        /**
         * A single refund record, not a collection, so one DataBean holds at most one of these. It
         * stays null unless setScEcomOrdersRefund is called.
         */
        private ScEcomOrdersRefundBean scEcomOrdersRefund;
        /**
         * The one order record in the group. Nothing here checks that its orderCode equals the
         * orderCode on scEcomOrdersRefund, so the two records can disagree if they are set from
         * different sources.
         */
        private ScEcomOrdersBean scEcomOrders;
        /**
         * Elements are ScEcomOrdersRefundListBean, which has refundCode and refundNo fields with
         * the same names as fields of ScEcomOrdersRefundBean. No code here ties list entries to
         * the single refund record, so any matching between them has to be done by the caller.
         */
        private List<ScEcomOrdersRefundListBean> scEcomOrdersRefundList;

        public ScEcomOrdersRefundBean getScEcomOrdersRefund() {
            return scEcomOrdersRefund;
        }

        public void setScEcomOrdersRefund(ScEcomOrdersRefundBean scEcomOrdersRefund) {
            this.scEcomOrdersRefund = scEcomOrdersRefund;
        }

        public ScEcomOrdersBean getScEcomOrders() {
            return scEcomOrders;
        }

        public void setScEcomOrders(ScEcomOrdersBean scEcomOrders) {
            this.scEcomOrders = scEcomOrders;
        }

        /**
         * Returns the stored list itself, or null, rather than a copy. Adding or removing elements
         * through the returned list changes what this DataBean holds.
         */
        public List<ScEcomOrdersRefundListBean> getScEcomOrdersRefundList() {
            return scEcomOrdersRefundList;
        }

        /**
         * Keeps the caller's list reference as is. Later changes the caller makes to that list are
         * visible through getScEcomOrdersRefundList, an empty list stays empty rather than
         * becoming null, and null is accepted.
         */
        public void setScEcomOrdersRefundList(List<ScEcomOrdersRefundListBean> scEcomOrdersRefundList) {
            this.scEcomOrdersRefundList = scEcomOrdersRefundList;
        }

        /**
         * The largest record here, a mix of Object, String, int and double fields, each with a
         * getter and setter pair and no other logic. Fields typed Object accept any value at all,
         * so reading one needs an instanceof check or a cast at the call site.
         */
        public static class ScEcomOrdersBean {

            /**
             * Like the other Object-typed fields in this record, payDes compiles against any
             * assigned type. A cast such as (String) getPayDes() throws ClassCastException at run
             * time if a different type was stored.
             */
            private Object payDes;
            private String orderUserPayType;
            private Object addr;
            private Object userCode3;
            /**
             * The paging values on this record are Strings, while params holds a separate int
             * pageSize and pageNum. Nothing keeps the two pairs in step, so pageNum "2" here and
             * pageNum 0 inside params can coexist in one instance.
             */
            private String pageNum;
            private Object userHeader;
            private Object searchValue;
            private Object userName3;
            private String status;
            private String huoSettingName;
            /**
             * updateBy is Object here but String in both refund record types. Code that copies it
             * between records must convert it, because assigning an Object to a String setter
             * needs a cast.
             */
            private Object updateBy;
            private Object remarks;
            /**
             * Typed as ScEcomOrdersBean.ParamsBean, which is a distinct class from the ParamsBean
             * nested in each refund record, even though all three have identical fields. An
             * instance of one cannot be passed to another record's setParams without building a
             * new object.
             */
            private ParamsBean params;
            private String pageSize;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            /**
             * orderCode and orderno are independent Strings with no link enforced between them.
             * ScEcomOrdersRefundBean spells its field orderNo with a capital N, so the getters
             * differ as well: getOrderno here and getOrderNo there.
             */
            private String orderCode;
            private Object shopCode;
            private String userCode;
            private String orderno;
            private String orderType;
            private String orderFrom;
            /**
             * The amounts in this record are doubles, so they follow binary floating point. For
             * example, 0.1 + 0.2 evaluates to 0.30000000000000004, and an amount that was never
             * set reads as 0.0. The refund record keeps its amounts as Strings instead, so any
             * comparison across the two records needs a parse step.
             */
            private double oOrderMoney;
            private double oOrderZhekou;
            private double oOrderYouhui;
            private double oOrderYunfei;
            /**
             * Each amount is stored on its own, and no setter recalculates one from the others.
             * Setting oOrderMoney to 10.0 and oOrderYunfei to 2.0 leaves oOrderMoneyShifu at
             * whatever it last held, 0.0 if it was never set.
             */
            private double oOrderMoneyShifu;
            private double orderMoneyOnline;
            private double orderMoneyOffline;
            /**
             * oOrderWdate is a String, while the neighbouring oPayWdate, oHuoDate and oCloseDate
             * are Object. Only this one can be read as text without a cast, and none of the four
             * is parsed or checked for format here.
             */
            private String oOrderWdate;
            private Object oPayWdate;
            private Object oHuoDate;
            private Object oCloseDate;
            private String addrCode;
            private Object addrAddr;
            /**
             * An int defaulting to 0, separate from the String status field above. The two are
             * never compared or kept in step by this class.
             */
            private int orderStatus;
            private String huoSettingId;
            private String updateTime;
            private String createBy;
            private String createTime;
            private String userMobile;
            private Object userName2;
            private Object youhuiIds;
            /**
             * An int flag whose unset value is 0. The expirationTime field next to it is an Object
             * with its own setter, so a nonzero flag does not imply that a time was stored.
             */
            private int expirationFlag;
            private Object expirationTime;
            private Object cancelReason;
            private Object qrCode;
            private Object areaCode;
            private Object orderCount;
            private Object gbCode;
            private Object gbGroupLeader;
            private Object gbIndexNo;
            private String userName;
            private Object shopName;
            private Object areaNames;
            private Object shopCount;
            private Object splitAccountStatus;
            /**
             * Typed Object rather than a List, so no element type is checked. A caller that casts
             * it to List gets ClassCastException if anything else was stored, and
             * NullPointerException on first use if it was never set.
             */
            private Object scEcomOrdersDetailList;
            private Object groupBuyName;
            private Object groupLeaderName;
            private Object groupBuyAreaName;
            private Object userCode2;
            private String userMobile2;
            private Object userMobile3;
            private Object cancelReasonDes;
            private Object payOtherTag;
            /**
             * Primitive int, so 0 is both the default and a possible real value. The Object-typed
             * lotteryNo and lotteryPrizeNo that follow can instead be null when unset.
             */
            private int expectNo;
            private Object lotteryNo;
            private Object lotteryPrizeNo;
            private Object cateCode;
            private Object gOrderCount;
            /**
             * Six further double amounts in two numbered groups of three. None is computed from
             * oOrderMoney, orderMoneyOnline or orderMoneyOffline, so any totals among them must be
             * kept consistent by whoever sets them.
             */
            private double oOrderMoney1;
            private double oOrderMoneyOffline1;
            private double oOrderMoneyOnline1;
            private double oOrderMoney2;
            private double oOrderMoneyOffline2;
            private double oOrderMoneyOnline2;
            private Object truckCode;
            /**
             * Object-typed like oPayWdate, and set independently of it. Storing a value in one of
             * the two leaves the other unchanged.
             */
            private Object oPayWdate2;
            /**
             * yunTime and truckType are plain Strings stored exactly as given, with no format
             * check. An empty string and null remain distinct values.
             */
            private String yunTime;
            private String truckType;

            public Object getPayDes() {
                return payDes;
            }

            public void setPayDes(Object payDes) {
                this.payDes = payDes;
            }

            public String getOrderUserPayType() {
                return orderUserPayType;
            }

            public void setOrderUserPayType(String orderUserPayType) {
                this.orderUserPayType = orderUserPayType;
            }

            public Object getAddr() {
                return addr;
            }

            public void setAddr(Object addr) {
                this.addr = addr;
            }

            public Object getUserCode3() {
                return userCode3;
            }

            public void setUserCode3(Object userCode3) {
                this.userCode3 = userCode3;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public Object getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(Object userHeader) {
                this.userHeader = userHeader;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public Object getUserName3() {
                return userName3;
            }

            public void setUserName3(Object userName3) {
                this.userName3 = userName3;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getHuoSettingName() {
                return huoSettingName;
            }

            public void setHuoSettingName(String huoSettingName) {
                this.huoSettingName = huoSettingName;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public Object getShopCode() {
                return shopCode;
            }

            public void setShopCode(Object shopCode) {
                this.shopCode = shopCode;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderFrom() {
                return orderFrom;
            }

            public void setOrderFrom(String orderFrom) {
                this.orderFrom = orderFrom;
            }

            /**
             * Under the JavaBeans naming rules, an accessor named getOOrderMoney maps to the
             * property OOrderMoney, because its first two letters are capitals, not to the field
             * name oOrderMoney. Tools that match properties by accessor name and tools that read
             * fields by name therefore see different keys. The same applies to every o-prefixed
             * amount and date here.
             */
            public double getOOrderMoney() {
                return oOrderMoney;
            }

            /**
             * Overwrites the amount with no range check, so negative values, NaN and infinities
             * are stored as given.
             */
            public void setOOrderMoney(double oOrderMoney) {
                this.oOrderMoney = oOrderMoney;
            }

            public double getOOrderZhekou() {
                return oOrderZhekou;
            }

            public void setOOrderZhekou(double oOrderZhekou) {
                this.oOrderZhekou = oOrderZhekou;
            }

            public double getOOrderYouhui() {
                return oOrderYouhui;
            }

            public void setOOrderYouhui(double oOrderYouhui) {
                this.oOrderYouhui = oOrderYouhui;
            }

            public double getOOrderYunfei() {
                return oOrderYunfei;
            }

            public void setOOrderYunfei(double oOrderYunfei) {
                this.oOrderYunfei = oOrderYunfei;
            }

            public double getOOrderMoneyShifu() {
                return oOrderMoneyShifu;
            }

            public void setOOrderMoneyShifu(double oOrderMoneyShifu) {
                this.oOrderMoneyShifu = oOrderMoneyShifu;
            }

            public double getOrderMoneyOnline() {
                return orderMoneyOnline;
            }

            public void setOrderMoneyOnline(double orderMoneyOnline) {
                this.orderMoneyOnline = orderMoneyOnline;
            }

            public double getOrderMoneyOffline() {
                return orderMoneyOffline;
            }

            public void setOrderMoneyOffline(double orderMoneyOffline) {
                this.orderMoneyOffline = orderMoneyOffline;
            }

            public String getOOrderWdate() {
                return oOrderWdate;
            }

            public void setOOrderWdate(String oOrderWdate) {
                this.oOrderWdate = oOrderWdate;
            }

            public Object getOPayWdate() {
                return oPayWdate;
            }

            public void setOPayWdate(Object oPayWdate) {
                this.oPayWdate = oPayWdate;
            }

            public Object getOHuoDate() {
                return oHuoDate;
            }

            public void setOHuoDate(Object oHuoDate) {
                this.oHuoDate = oHuoDate;
            }

            public Object getOCloseDate() {
                return oCloseDate;
            }

            public void setOCloseDate(Object oCloseDate) {
                this.oCloseDate = oCloseDate;
            }

            public String getAddrCode() {
                return addrCode;
            }

            public void setAddrCode(String addrCode) {
                this.addrCode = addrCode;
            }

            public Object getAddrAddr() {
                return addrAddr;
            }

            public void setAddrAddr(Object addrAddr) {
                this.addrAddr = addrAddr;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getHuoSettingId() {
                return huoSettingId;
            }

            public void setHuoSettingId(String huoSettingId) {
                this.huoSettingId = huoSettingId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public Object getUserName2() {
                return userName2;
            }

            public void setUserName2(Object userName2) {
                this.userName2 = userName2;
            }

            public Object getYouhuiIds() {
                return youhuiIds;
            }

            public void setYouhuiIds(Object youhuiIds) {
                this.youhuiIds = youhuiIds;
            }

            public int getExpirationFlag() {
                return expirationFlag;
            }

            public void setExpirationFlag(int expirationFlag) {
                this.expirationFlag = expirationFlag;
            }

            public Object getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(Object expirationTime) {
                this.expirationTime = expirationTime;
            }

            public Object getCancelReason() {
                return cancelReason;
            }

            public void setCancelReason(Object cancelReason) {
                this.cancelReason = cancelReason;
            }

            public Object getQrCode() {
                return qrCode;
            }

            public void setQrCode(Object qrCode) {
                this.qrCode = qrCode;
            }

            public Object getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(Object areaCode) {
                this.areaCode = areaCode;
            }

            public Object getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(Object orderCount) {
                this.orderCount = orderCount;
            }

            public Object getGbCode() {
                return gbCode;
            }

            public void setGbCode(Object gbCode) {
                this.gbCode = gbCode;
            }

            public Object getGbGroupLeader() {
                return gbGroupLeader;
            }

            public void setGbGroupLeader(Object gbGroupLeader) {
                this.gbGroupLeader = gbGroupLeader;
            }

            public Object getGbIndexNo() {
                return gbIndexNo;
            }

            public void setGbIndexNo(Object gbIndexNo) {
                this.gbIndexNo = gbIndexNo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getShopName() {
                return shopName;
            }

            public void setShopName(Object shopName) {
                this.shopName = shopName;
            }

            public Object getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(Object areaNames) {
                this.areaNames = areaNames;
            }

            public Object getShopCount() {
                return shopCount;
            }

            public void setShopCount(Object shopCount) {
                this.shopCount = shopCount;
            }

            public Object getSplitAccountStatus() {
                return splitAccountStatus;
            }

            public void setSplitAccountStatus(Object splitAccountStatus) {
                this.splitAccountStatus = splitAccountStatus;
            }

            public Object getScEcomOrdersDetailList() {
                return scEcomOrdersDetailList;
            }

            public void setScEcomOrdersDetailList(Object scEcomOrdersDetailList) {
                this.scEcomOrdersDetailList = scEcomOrdersDetailList;
            }

            public Object getGroupBuyName() {
                return groupBuyName;
            }

            public void setGroupBuyName(Object groupBuyName) {
                this.groupBuyName = groupBuyName;
            }

            public Object getGroupLeaderName() {
                return groupLeaderName;
            }

            public void setGroupLeaderName(Object groupLeaderName) {
                this.groupLeaderName = groupLeaderName;
            }

            public Object getGroupBuyAreaName() {
                return groupBuyAreaName;
            }

            public void setGroupBuyAreaName(Object groupBuyAreaName) {
                this.groupBuyAreaName = groupBuyAreaName;
            }

            public Object getUserCode2() {
                return userCode2;
            }

            public void setUserCode2(Object userCode2) {
                this.userCode2 = userCode2;
            }

            public String getUserMobile2() {
                return userMobile2;
            }

            public void setUserMobile2(String userMobile2) {
                this.userMobile2 = userMobile2;
            }

            public Object getUserMobile3() {
                return userMobile3;
            }

            public void setUserMobile3(Object userMobile3) {
                this.userMobile3 = userMobile3;
            }

            public Object getCancelReasonDes() {
                return cancelReasonDes;
            }

            public void setCancelReasonDes(Object cancelReasonDes) {
                this.cancelReasonDes = cancelReasonDes;
            }

            public Object getPayOtherTag() {
                return payOtherTag;
            }

            public void setPayOtherTag(Object payOtherTag) {
                this.payOtherTag = payOtherTag;
            }

            public int getExpectNo() {
                return expectNo;
            }

            public void setExpectNo(int expectNo) {
                this.expectNo = expectNo;
            }

            public Object getLotteryNo() {
                return lotteryNo;
            }

            public void setLotteryNo(Object lotteryNo) {
                this.lotteryNo = lotteryNo;
            }

            public Object getLotteryPrizeNo() {
                return lotteryPrizeNo;
            }

            public void setLotteryPrizeNo(Object lotteryPrizeNo) {
                this.lotteryPrizeNo = lotteryPrizeNo;
            }

            public Object getCateCode() {
                return cateCode;
            }

            public void setCateCode(Object cateCode) {
                this.cateCode = cateCode;
            }

            /**
             * Same naming split as the o-prefixed members: the field is gOrderCount, while the
             * accessor pair is getGOrderCount and setGOrderCount, which implies the property
             * GOrderCount.
             */
            public Object getGOrderCount() {
                return gOrderCount;
            }

            public void setGOrderCount(Object gOrderCount) {
                this.gOrderCount = gOrderCount;
            }

            public double getOOrderMoney1() {
                return oOrderMoney1;
            }

            public void setOOrderMoney1(double oOrderMoney1) {
                this.oOrderMoney1 = oOrderMoney1;
            }

            public double getOOrderMoneyOffline1() {
                return oOrderMoneyOffline1;
            }

            public void setOOrderMoneyOffline1(double oOrderMoneyOffline1) {
                this.oOrderMoneyOffline1 = oOrderMoneyOffline1;
            }

            public double getOOrderMoneyOnline1() {
                return oOrderMoneyOnline1;
            }

            public void setOOrderMoneyOnline1(double oOrderMoneyOnline1) {
                this.oOrderMoneyOnline1 = oOrderMoneyOnline1;
            }

            public double getOOrderMoney2() {
                return oOrderMoney2;
            }

            public void setOOrderMoney2(double oOrderMoney2) {
                this.oOrderMoney2 = oOrderMoney2;
            }

            public double getOOrderMoneyOffline2() {
                return oOrderMoneyOffline2;
            }

            public void setOOrderMoneyOffline2(double oOrderMoneyOffline2) {
                this.oOrderMoneyOffline2 = oOrderMoneyOffline2;
            }

            public double getOOrderMoneyOnline2() {
                return oOrderMoneyOnline2;
            }

            public void setOOrderMoneyOnline2(double oOrderMoneyOnline2) {
                this.oOrderMoneyOnline2 = oOrderMoneyOnline2;
            }

            public Object getTruckCode() {
                return truckCode;
            }

            public void setTruckCode(Object truckCode) {
                this.truckCode = truckCode;
            }

            public Object getOPayWdate2() {
                return oPayWdate2;
            }

            public void setOPayWdate2(Object oPayWdate2) {
                this.oPayWdate2 = oPayWdate2;
            }

            public String getYunTime() {
                return yunTime;
            }

            public void setYunTime(String yunTime) {
                this.yunTime = yunTime;
            }

            public String getTruckType() {
                return truckType;
            }

            public void setTruckType(String truckType) {
                this.truckType = truckType;
            }

            /**
             * An int paging pair that defaults to 0 and 0. Nothing rejects zero or negative
             * values, so setPageSize(0) or setPageNum(-1) is stored as is.
             */
            public static class ParamsBean {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }

        /**
         * The refund record. It repeats the common fields seen on ScEcomOrdersBean (createBy,
         * createTime, updateBy, updateTime, remarks, searchValue, orderByColumn, isAsc, sqlMap),
         * but there is no shared superclass, so a change to one of those fields must be repeated
         * in each record type.
         */
        public static class ScEcomOrdersRefundBean {

            /**
             * createTime and updateTime are Strings here, so they are stored as text with no
             * parsing. Ordering two records by these fields compares characters, not time values.
             */
            private String createBy;
            private String createTime;
            private String pageNum;
            private String pageSize;
            private ParamsBean params;
            private Object searchValue;
            private String status;
            private String updateBy;
            private String updateTime;
            private Object remarks;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            /**
             * refundCode and refundNo are separate Strings. The list entries in
             * ScEcomOrdersRefundListBean carry fields with the same two names, and nothing here
             * checks that they agree with this record.
             */
            private String refundCode;
            private String refundNo;
            private String orderCode;
            /**
             * Spelled orderNo, whereas ScEcomOrdersBean uses orderno. Field names and their
             * accessors are case-sensitive in Java, so code moving the value between the two
             * records must call getOrderno on one and setOrderNo on the other.
             */
            private String orderNo;
            private String userCode;
            private String refundCause;
            private String refundMsg;
            /**
             * A single String, not a collection, so it holds one value as set. Any splitting of
             * that value into parts would happen outside this class.
             */
            private String refundImg;
            private String refundState;
            private String userName;
            /**
             * The three refund amounts are Strings, stored exactly as set; for example, "12.50"
             * keeps its trailing zero, and null stays distinct from "". Turning one into a number
             * with Double.parseDouble throws NumberFormatException for non-numeric text and
             * NullPointerException for null.
             */
            private String refundMoney;
            private String refundMoneyAgree;
            private String refundMoneyShifu;

            /**
             * The accessors in this class are not in field order. Java does not depend on that
             * order, so methods can be rearranged without changing behaviour.
             */
            public String getRefundMoneyAgree() {
                return refundMoneyAgree;
            }

            public void setRefundMoneyAgree(String refundMoneyAgree) {
                this.refundMoneyAgree = refundMoneyAgree;
            }

            public String getRefundMoneyShifu() {
                return refundMoneyShifu;
            }

            public void setRefundMoneyShifu(String refundMoneyShifu) {
                this.refundMoneyShifu = refundMoneyShifu;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(String refundMoney) {
                this.refundMoney = refundMoney;
            }

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
            }

            public String getRefundCode() {
                return refundCode;
            }

            public void setRefundCode(String refundCode) {
                this.refundCode = refundCode;
            }

            public String getRefundNo() {
                return refundNo;
            }

            public void setRefundNo(String refundNo) {
                this.refundNo = refundNo;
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

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getRefundCause() {
                return refundCause;
            }

            public void setRefundCause(String refundCause) {
                this.refundCause = refundCause;
            }

            public String getRefundMsg() {
                return refundMsg;
            }

            public void setRefundMsg(String refundMsg) {
                this.refundMsg = refundMsg;
            }

            public String getRefundImg() {
                return refundImg;
            }

            public void setRefundImg(String refundImg) {
                this.refundImg = refundImg;
            }

            /**
             * Returns refundState as stored. It is independent of the inherited-looking status
             * field in this same record, and neither is checked against a set of allowed values.
             */
            public String getRefundState() {
                return refundState;
            }

            public void setRefundState(String refundState) {
                this.refundState = refundState;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * A separate class from the other two ParamsBean types despite the same two int
             * fields. Both values default to 0 and accept any int.
             */
            public static class ParamsBean {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }

        /**
         * The element type of DataBean's list. It carries the same common fields as the other
         * records, a refundCode and refundNo pair, and a group of lg-prefixed String fields, all
         * with plain getters and setters.
         */
        public static class ScEcomOrdersRefundListBean {

            /**
             * The common fields repeat those of ScEcomOrdersRefundBean with the same types, but
             * are declared separately here. Adding or retyping one in either class does not affect
             * the other.
             */
            private String createBy;
            private String createTime;
            private String pageNum;
            private String pageSize;
            private ParamsBean params;
            private Object searchValue;
            private String status;
            private String updateBy;
            private String updateTime;
            private Object remarks;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            /**
             * lgCode has no uniqueness or non-null rule in this class. Two entries in one list can
             * carry the same lgCode, or null.
             */
            private String lgCode;
            private String refundCode;
            private String refundNo;
            private String lgName;
            private String lgMsg;
            /**
             * lgImg and lgVideo are single Strings stored as given. Null, an empty string and any
             * other text are all accepted without checks.
             */
            private String lgImg;
            private String lgVideo;
            /**
             * userCode appears in all three record types, and nothing here requires the values to
             * match across a DataBean's order, refund and list entries.
             */
            private String userCode;

            /**
             * The accessors start with searchValue rather than createBy. Order in the source has
             * no effect on behaviour.
             */
            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
            }

            public String getLgCode() {
                return lgCode;
            }

            public void setLgCode(String lgCode) {
                this.lgCode = lgCode;
            }

            /**
             * Returns the entry's own refundCode. Finding the entries for one refund record means
             * comparing this value against getScEcomOrdersRefund().getRefundCode() in calling
             * code.
             */
            public String getRefundCode() {
                return refundCode;
            }

            public void setRefundCode(String refundCode) {
                this.refundCode = refundCode;
            }

            public String getRefundNo() {
                return refundNo;
            }

            public void setRefundNo(String refundNo) {
                this.refundNo = refundNo;
            }

            public String getLgName() {
                return lgName;
            }

            public void setLgName(String lgName) {
                this.lgName = lgName;
            }

            public String getLgMsg() {
                return lgMsg;
            }

            public void setLgMsg(String lgMsg) {
                this.lgMsg = lgMsg;
            }

            public String getLgImg() {
                return lgImg;
            }

            public void setLgImg(String lgImg) {
                this.lgImg = lgImg;
            }

            public String getLgVideo() {
                return lgVideo;
            }

            public void setLgVideo(String lgVideo) {
                this.lgVideo = lgVideo;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            /**
             * The third separate int paging pair, identical in shape to the other two. Because it
             * is a different nested class, it cannot stand in for ScEcomOrdersBean.ParamsBean or
             * ScEcomOrdersRefundBean.ParamsBean.
             */
            public static class ParamsBean {

                private int pageSize;
                private int pageNum;

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    // Stores the page number with no lower bound. After setPageNum(3), getPageNum
                    // returns 3; before any call it returns 0.
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
