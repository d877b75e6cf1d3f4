/*
 * Holds a response made of an int status code, a text message and one nested DataDTO order record,
 * which in turn holds an optional ParamsDTO with int paging values. All three classes only store
 * and return what their setters receive, so no call order is required and no field depends on
 * another. Until set, reference fields read as null, int fields as 0 and the one double as 0.0, so
 * a reader cannot tell an unset numeric field from a stored zero.
 */
package com.zalvalio.hlw.entity;

/**
 * 创建订单(直接购买)
 */
public class ScEcomOrdersaddEntity {
    /**
     * Primitive int, so a response whose code was never set reads as 0 rather than null, and a
     * check against a success value cannot detect an absent code.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so a chained call such as getData().getOrderCode() throws
     * NullPointerException on an unset wrapper.
     */
    private DataDTO data;

    /**
     * Returns null when no message was set; string concatenation then renders it as the text
     * "null".
     */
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

    /**
     * Returns the same DataDTO instance that was stored, not a copy, so changes made through it
     * show up in this wrapper.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Accepts null, which puts the wrapper back into the unset state described on the field.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with new ScEcomOrdersaddEntity.DataDTO() without an
     * outer instance. Fields typed Object accept any value and hand it back unchanged; a reader
     * must cast or check instanceof, and a wrong cast fails with ClassCastException at the reader,
     * not at the setter.
     */
    public static class DataDTO {
        /**
         * cancelReason and cancelReasonDes are separate Object fields; neither getter falls back
         * to the other when one is null.
         */
        private Object cancelReason;
        private Object qrCode;
        private Object shopCode;
        private Object huoSettingId;
        /**
         * One of the few String fields in this block; its accessors take and return String, unlike
         * the Object-typed neighbours, so no cast is needed.
         */
        private String areaCode;
        private Object orderCount;
        private Object gbCode;
        private Object gbGroupLeader;
        private Object gbIndexNo;
        private Object userName;
        private Object userHeader;
        private Object shopName;
        private Object areaNames;
        private Object huoSettingName;
        private Object shopCount;
        private Object splitAccountStatus;
        /**
         * Typed Object like most neighbours, so getScEcomOrdersDetailList returns Object and any
         * element access needs an explicit cast, checked with instanceof first.
         */
        private Object scEcomOrdersDetailList;
        private Object addr;
        private Object groupBuyName;
        private Object groupLeaderName;
        private Object groupBuyAreaName;
        /**
         * userCode2 and userCode3 are separate Object fields with no link to the String userCode;
         * setting one leaves the others unchanged.
         */
        private Object userCode2;
        /**
         * userMobile2 is a String but userMobile3 below is an Object, so the two need different
         * handling when read.
         */
        private String userMobile2;
        private Object userCode3;
        private Object orderUserPayType;
        private Object userName3;
        private Object userMobile3;
        private Object cancelReasonDes;
        private Object payOtherTag;
        private Object payDes;
        private Object expectNo;
        private Object lotteryNo;
        private Object lotteryPrizeNo;
        private Object cateCode;
        private Object gOrderCount;
        /**
         * The numbered money fields and their Offline and Online variants are all Object, while
         * oOrderMoney is a double; nothing here sums or reconciles any of them.
         */
        private Object oOrderMoney1;
        private Object oOrderMoneyOffline1;
        private Object oOrderMoneyOnline1;
        private Object oOrderMoney2;
        private Object oOrderMoneyOffline2;
        private Object oOrderMoneyOnline2;
        private Object truckCode;
        private Object oPayWdate2;
        private Object yunTime;
        private Object truckType;
        private Object payId;
        private Object searchValue;
        private Object status;
        private Object createBy;
        /**
         * createTime and updateTime are text, unlike the Object-typed createBy and updateBy beside
         * them, so only these two need no cast.
         */
        private String createTime;
        private Object updateBy;
        private String updateTime;
        private Object remarks;
        /**
         * Null until setParams is called; the int paging values inside ParamsDTO are independent
         * of the String pageSize and pageNum below, so setting one pair never updates the other.
         */
        private ParamsDTO params;
        /**
         * Paging values kept as text, for example "10"; arithmetic needs Integer.parseInt, which
         * throws NumberFormatException for "" and for null.
         */
        private String pageSize;
        private String pageNum;
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;
        private String orderCode;
        private String userCode;
        /**
         * orderno and orderCode are distinct String fields; setting one leaves the other
         * unchanged, and nothing here derives one from the other.
         */
        private String orderno;
        /**
         * Same String type as orderType in ScEcomOrdersaddBody, so a value can be copied across
         * without conversion.
         */
        private String orderType;
        private String orderFrom;
        /**
         * A double in binary floating point cannot hold most decimal fractions exactly: adding 0.1
         * and 0.2 yields 0.30000000000000004, so exact equality tests on amounts can fail.
         */
        private double oOrderMoney;
        /**
         * oOrderZhekou, oOrderYouhui and oOrderYunfei are int, so they hold only whole numbers and
         * read as 0 when unset; storing 2.5 needs a cast that truncates it to 2.
         */
        private int oOrderZhekou;
        private int oOrderYouhui;
        private int oOrderYunfei;
        /**
         * Kept as String while oOrderMoney is a double; comparing them needs Double.parseDouble,
         * where "12.50" gives 12.5 and a null value makes the call throw NullPointerException.
         */
        private String oOrderMoneyShifu;
        private Object orderMoneyOnline;
        private Object orderMoneyOffline;
        /**
         * Stored as text with no parsing, so its format is whatever the setter received, while
         * oPayWdate, oHuoDate and oCloseDate below are Object.
         */
        private String oOrderWdate;
        private Object oPayWdate;
        private Object oHuoDate;
        private Object oCloseDate;
        private Object addrCode;
        /**
         * addrAddr is text, while addrCode and the earlier addr field are Object; the three are
         * stored independently.
         */
        private String addrAddr;
        /**
         * Primitive int defaulting to 0, so an unset status and a stored 0 look the same through
         * getOrderStatus.
         */
        private int orderStatus;
        private String userMobile;
        private String userName2;
        private Object youhuiIds;
        private Object expirationFlag;
        private Object expirationTime;

        /**
         * Accessors follow in a different order from the field list; each getter returns the
         * stored reference itself, so a mutable object passed to an Object setter stays shared
         * with the caller.
         */
        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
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

        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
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

        public double getOOrderMoney() {
            return oOrderMoney;
        }

        /**
         * Accepts NaN, infinities and negatives alike; nothing here restricts the amount.
         */
        public void setOOrderMoney(double oOrderMoney) {
            this.oOrderMoney = oOrderMoney;
        }

        public int getOOrderZhekou() {
            return oOrderZhekou;
        }

        public void setOOrderZhekou(int oOrderZhekou) {
            this.oOrderZhekou = oOrderZhekou;
        }

        public int getOOrderYouhui() {
            return oOrderYouhui;
        }

        public void setOOrderYouhui(int oOrderYouhui) {
            this.oOrderYouhui = oOrderYouhui;
        }

        public int getOOrderYunfei() {
            return oOrderYunfei;
        }

        public void setOOrderYunfei(int oOrderYunfei) {
            this.oOrderYunfei = oOrderYunfei;
        }

        public String getoOrderMoneyShifu() {
            return oOrderMoneyShifu;
        }

        /**
         * Stores the text unchecked, so a value like "abc" is accepted here and only fails later
         * when parsed.
         */
        public void setoOrderMoneyShifu(String oOrderMoneyShifu) {
            this.oOrderMoneyShifu = oOrderMoneyShifu;
        }

        /**
         * Object-typed, unlike the double oOrderMoney; nothing here keeps the online and offline
         * parts consistent with the total.
         */
        public Object getOrderMoneyOnline() {
            return orderMoneyOnline;
        }

        public void setOrderMoneyOnline(Object orderMoneyOnline) {
            this.orderMoneyOnline = orderMoneyOnline;
        }

        public Object getOrderMoneyOffline() {
            return orderMoneyOffline;
        }

        public void setOrderMoneyOffline(Object orderMoneyOffline) {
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

        public Object getAddrCode() {
            return addrCode;
        }

        public void setAddrCode(Object addrCode) {
            this.addrCode = addrCode;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * Stores any int, including negatives; no set of allowed statuses is checked here.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getHuoSettingId() {
            return huoSettingId;
        }

        public void setHuoSettingId(Object huoSettingId) {
            this.huoSettingId = huoSettingId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        /**
         * Stores the text as given, with no format or length check.
         */
        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        /**
         * Whatever the caller stored here (text, number or collection) comes back as Object and
         * must be cast before use.
         */
        public Object getYouhuiIds() {
            return youhuiIds;
        }

        public void setYouhuiIds(Object youhuiIds) {
            this.youhuiIds = youhuiIds;
        }

        public Object getExpirationFlag() {
            return expirationFlag;
        }

        public void setExpirationFlag(Object expirationFlag) {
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

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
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

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(Object userHeader) {
            this.userHeader = userHeader;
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

        public Object getHuoSettingName() {
            return huoSettingName;
        }

        public void setHuoSettingName(Object huoSettingName) {
            this.huoSettingName = huoSettingName;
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

        public Object getAddr() {
            return addr;
        }

        public void setAddr(Object addr) {
            this.addr = addr;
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

        public Object getUserCode3() {
            return userCode3;
        }

        public void setUserCode3(Object userCode3) {
            this.userCode3 = userCode3;
        }

        public Object getOrderUserPayType() {
            return orderUserPayType;
        }

        public void setOrderUserPayType(Object orderUserPayType) {
            this.orderUserPayType = orderUserPayType;
        }

        public Object getUserName3() {
            return userName3;
        }

        public void setUserName3(Object userName3) {
            this.userName3 = userName3;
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

        public Object getPayDes() {
            return payDes;
        }

        public void setPayDes(Object payDes) {
            this.payDes = payDes;
        }

        public Object getExpectNo() {
            return expectNo;
        }

        public void setExpectNo(Object expectNo) {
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

        public Object getGOrderCount() {
            return gOrderCount;
        }

        public void setGOrderCount(Object gOrderCount) {
            this.gOrderCount = gOrderCount;
        }

        /**
         * Returns Object; reading it as a number needs an instanceof Number check followed by
         * doubleValue(), so an Integer 5 gives 5.0.
         */
        public Object getOOrderMoney1() {
            return oOrderMoney1;
        }

        public void setOOrderMoney1(Object oOrderMoney1) {
            this.oOrderMoney1 = oOrderMoney1;
        }

        public Object getOOrderMoneyOffline1() {
            return oOrderMoneyOffline1;
        }

        public void setOOrderMoneyOffline1(Object oOrderMoneyOffline1) {
            this.oOrderMoneyOffline1 = oOrderMoneyOffline1;
        }

        public Object getOOrderMoneyOnline1() {
            return oOrderMoneyOnline1;
        }

        public void setOOrderMoneyOnline1(Object oOrderMoneyOnline1) {
            this.oOrderMoneyOnline1 = oOrderMoneyOnline1;
        }

        public Object getOOrderMoney2() {
            return oOrderMoney2;
        }

        public void setOOrderMoney2(Object oOrderMoney2) {
            this.oOrderMoney2 = oOrderMoney2;
        }

        public Object getOOrderMoneyOffline2() {
            return oOrderMoneyOffline2;
        }

        public void setOOrderMoneyOffline2(Object oOrderMoneyOffline2) {
            this.oOrderMoneyOffline2 = oOrderMoneyOffline2;
        }

        public Object getOOrderMoneyOnline2() {
            return oOrderMoneyOnline2;
        }

        public void setOOrderMoneyOnline2(Object oOrderMoneyOnline2) {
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

        public Object getYunTime() {
            return yunTime;
        }

        public void setYunTime(Object yunTime) {
            this.yunTime = yunTime;
        }

        public Object getTruckType() {
            return truckType;
        }

        public void setTruckType(Object truckType) {
            this.truckType = truckType;
        }

        public Object getPayId() {
            return payId;
        }

        public void setPayId(Object payId) {
            this.payId = payId;
        }

        /**
         * Static nested inside DataDTO, created with new
         * ScEcomOrdersaddEntity.DataDTO.ParamsDTO(); both paging values are primitive int
         * defaulting to 0, so an unset page size reads as 0.
         */
        public static class ParamsDTO {
            private int pageSize;
            private int pageNum;

            public int getPageSize() {
                return pageSize;
            }

            /**
             * setPageSize and setPageNum store any int, including 0 and negatives, with no range
             * check.
             */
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
}
