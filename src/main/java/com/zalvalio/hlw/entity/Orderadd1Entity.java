/*
 * Orderadd1Entity wraps a result made of a text message, an integer code and one nested DataDTO
 * record. DataDTO holds an order's values plus a nested ParamsDTO with paging numbers. Every
 * member is a private field behind a plain getter and setter that store and return the value as
 * given, with no checks, conversions or links between fields. Setters may be called in any order,
 * and a field never set reads as null for references, 0 for int and 0.0 for double. Both nested
 * classes implement Serializable.
 */
package com.zalvalio.hlw.entity;

import java.io.Serializable;

public class Orderadd1Entity {

    /**
     * Free-form text with no length or null rule, so it stays null until setMsg is called.
     */
    private String msg;
    /**
     * Primitive int, so an instance never given a code reports 0 rather than null, and a caller
     * cannot tell an explicit 0 from an unset one.
     */
    private int code;
    /**
     * Holds a single DataDTO, not a list, and is null until setData is called.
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

    /**
     * Returns the stored reference itself, so changes made through the returned DataDTO's setters
     * are seen by every holder of this wrapper.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Flat record of one order's values. Nothing in the class derives one field from another, so
     * totals, the two status strings and the two sets of paging values stay consistent only if
     * whoever fills them keeps them so.
     */
    public static class DataDTO implements Serializable {

        /**
         * Creation details are raw strings, and createTime is never parsed, so its format is
         * whatever the setter received.
         */
        private String createBy;
        private String createTime;
        /**
         * Fields typed Object, starting here, accept a value of any type. A reader must check the
         * runtime type before casting, or a ClassCastException follows.
         */
        private Object updateBy;
        private Object updateTime;
        private Object remarks;
        /**
         * Nested paging holder stored by reference. Its int pageSize and pageNum are separate from
         * the String pageSize and pageNum below, so setting one pair leaves the other unchanged.
         */
        private ParamsDTO params;
        /**
         * Paging values here are strings, such as "10", while ParamsDTO keeps them as int. Turning
         * "10" into 10 needs Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String pageSize;
        private String pageNum;
        private Object orderByColumn;
        private Object isAsc;
        private Object sqlMap;
        /**
         * orderCode and orderno are two separate strings, and nothing checks that they agree.
         */
        private String orderCode;
        private String orderno;
        private String orderType;
        private String orderCate;
        private String userCode;
        private String userName;
        private String userHeader;
        private String userMobile;
        private Object orderPic;
        private Object orderVedio;
        private Object orderPic2;
        private Object orderTitle;
        private Object orderGuige;
        private Object orderBrand;
        private Object orderDes;
        /**
         * The count is a String, not a number, so arithmetic on it needs parsing first, and an
         * unset count reads as null.
         */
        private String orderCount;
        /**
         * The seven amounts from here on are primitive doubles. An unset amount reads 0.0, and
         * binary floating point lets sums drift: 0.1 + 0.2 evaluates to 0.30000000000000004, so
         * exact cent totals need rounding or BigDecimal.
         */
        private double orderMoney;
        private double orderMoneyPlus;
        private double orderMoneyExtra;
        private double orderMoneyYouhui;
        private double orderMoneyShifu;
        private double orderMoneyOffline;
        private double orderMoneyOnline;
        /**
         * areaCode and areaNames below are independent strings; setting one never fills the other.
         */
        private String areaCode;
        private String orderAddr;
        private Object orderAddrFull;
        private String orderLinker;
        private String orderLinkerMobile;
        private Object appointTime;
        /**
         * Coordinates stay as strings. Computing with them needs Double.parseDouble on each, which
         * throws NullPointerException on null and NumberFormatException on non-numeric text.
         */
        private String orderGpsX;
        private String orderGpsY;
        /**
         * status and orderStatus are independent strings; setting one never updates the other.
         */
        private String status;
        private Object userCode2;
        private String orderStatus;
        private Object orderGuigeName;
        private Object orderBrandName;
        private String areaNames;
        private Object distance;
        private Object outPrice;
        /**
         * Primitive int with no range check, so any int is accepted and an unset value reads 0.
         */
        private int isBid;
        /**
         * Kept as an unparsed string, so comparing it with a time needs the caller to parse it in
         * whatever format it was stored.
         */
        private String expirationTime;
        private Object payType;
        private Object payTime;
        private Object isPay;
        private Object payId;
        private Object userName2;
        private Object userHeader2;
        private Object userMobile2;
        private Object finishPic;
        private Object searchValue;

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

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns the same ParamsDTO that was passed to setParams, or null if none was, so a
         * caller must check for null before reading paging numbers through it.
         */
        public ParamsDTO getParams() {
            return params;
        }

        /**
         * Stores the given reference without copying, so two DataDTO objects handed the same
         * ParamsDTO share its paging values.
         */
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

        public String getOrderCate() {
            return orderCate;
        }

        public void setOrderCate(String orderCate) {
            this.orderCate = orderCate;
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

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public Object getOrderPic() {
            return orderPic;
        }

        public void setOrderPic(Object orderPic) {
            this.orderPic = orderPic;
        }

        public Object getOrderVedio() {
            return orderVedio;
        }

        public void setOrderVedio(Object orderVedio) {
            this.orderVedio = orderVedio;
        }

        public Object getOrderPic2() {
            return orderPic2;
        }

        public void setOrderPic2(Object orderPic2) {
            this.orderPic2 = orderPic2;
        }

        public Object getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(Object orderTitle) {
            this.orderTitle = orderTitle;
        }

        public Object getOrderGuige() {
            return orderGuige;
        }

        public void setOrderGuige(Object orderGuige) {
            this.orderGuige = orderGuige;
        }

        public Object getOrderBrand() {
            return orderBrand;
        }

        public void setOrderBrand(Object orderBrand) {
            this.orderBrand = orderBrand;
        }

        public Object getOrderDes() {
            return orderDes;
        }

        public void setOrderDes(Object orderDes) {
            this.orderDes = orderDes;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * Returns 0.0 when no amount was set, the same as an explicit zero amount.
         */
        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getOrderMoneyPlus() {
            return orderMoneyPlus;
        }

        public void setOrderMoneyPlus(double orderMoneyPlus) {
            this.orderMoneyPlus = orderMoneyPlus;
        }

        public double getOrderMoneyExtra() {
            return orderMoneyExtra;
        }

        public void setOrderMoneyExtra(double orderMoneyExtra) {
            this.orderMoneyExtra = orderMoneyExtra;
        }

        public double getOrderMoneyYouhui() {
            return orderMoneyYouhui;
        }

        public void setOrderMoneyYouhui(double orderMoneyYouhui) {
            this.orderMoneyYouhui = orderMoneyYouhui;
        }

        /**
         * Like every amount getter here, returns the stored double unchanged; nothing computes it
         * from the other amounts.
         */
        public double getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(double orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public double getOrderMoneyOffline() {
            return orderMoneyOffline;
        }

        public void setOrderMoneyOffline(double orderMoneyOffline) {
            this.orderMoneyOffline = orderMoneyOffline;
        }

        public double getOrderMoneyOnline() {
            return orderMoneyOnline;
        }

        public void setOrderMoneyOnline(double orderMoneyOnline) {
            this.orderMoneyOnline = orderMoneyOnline;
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

        public Object getOrderAddrFull() {
            return orderAddrFull;
        }

        public void setOrderAddrFull(Object orderAddrFull) {
            this.orderAddrFull = orderAddrFull;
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

        public Object getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(Object appointTime) {
            this.appointTime = appointTime;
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

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getUserCode2() {
            return userCode2;
        }

        public void setUserCode2(Object userCode2) {
            this.userCode2 = userCode2;
        }

        public Object getOrderGuigeName() {
            return orderGuigeName;
        }

        public void setOrderGuigeName(Object orderGuigeName) {
            this.orderGuigeName = orderGuigeName;
        }

        public Object getOrderBrandName() {
            return orderBrandName;
        }

        public void setOrderBrandName(Object orderBrandName) {
            this.orderBrandName = orderBrandName;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getOutPrice() {
            return outPrice;
        }

        public void setOutPrice(Object outPrice) {
            this.outPrice = outPrice;
        }

        /**
         * Returns 0 when never set, which cannot be told apart from a stored 0.
         */
        public int getIsBid() {
            return isBid;
        }

        public void setIsBid(int isBid) {
            this.isBid = isBid;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getIsPay() {
            return isPay;
        }

        public void setIsPay(Object isPay) {
            this.isPay = isPay;
        }

        public Object getPayId() {
            return payId;
        }

        public void setPayId(Object payId) {
            this.payId = payId;
        }

        public Object getUserName2() {
            return userName2;
        }

        public void setUserName2(Object userName2) {
            this.userName2 = userName2;
        }

        public Object getUserHeader2() {
            return userHeader2;
        }

        public void setUserHeader2(Object userHeader2) {
            this.userHeader2 = userHeader2;
        }

        public Object getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(Object userMobile2) {
            this.userMobile2 = userMobile2;
        }

        public Object getFinishPic() {
            return finishPic;
        }

        public void setFinishPic(Object finishPic) {
            this.finishPic = finishPic;
        }

        /**
         * Holds paging numbers as ints, apart from the String paging fields of DataDTO.
         */
        public static class ParamsDTO implements Serializable {

            /**
             * Both default to 0 when unset, which a caller cannot tell from an explicit 0.
             */
            private int pageSize;
            private int pageNum;

            public int getPageSize() {
                return pageSize;
            }

            /**
             * Accepts any int, including zero or negative values; nothing clamps it.
             */
            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNum() {
                return pageNum;
            }

            /**
             * Accepts any int, including zero or negative values, and nothing checks it against
             * pageSize.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }
        }
    }
}
