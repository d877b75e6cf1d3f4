/*
 * Holds a message string, an integer code and a nested DataDTO record that itself nests a
 * ParamsDTO pair of int paging values, all as plain mutable JavaBeans. Every getter returns its
 * field's last set value, or the Java default when never set, and no method validates, converts or
 * computes. Unlike OrderaddEntity, none of these classes implements Serializable. Many DataDTO
 * fields also carry a concrete type here (double money fields, String times) where the other class
 * uses Object, so the two shapes can't be swapped for one another.
 */
package com.zalvalio.hlw.entity;

/**
 * Not Serializable, so passing an instance to ObjectOutputStream.writeObject throws
 * NotSerializableException. Adding the interface here alone would not be enough, since DataDTO and
 * ParamsDTO would need it too.
 */
public class Orderuserview2Entity {

    private String msg;
    /**
     * This is a primitive int, so an unset code reads 0.
     */
    private int code;
    /**
     * Stays null until setData is called; getData returns this same reference without copying.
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

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * As a static nested class it is created as new Orderuserview2Entity.DataDTO() with no outer
     * instance. It is a different type from OrderaddEntity.DataDTO, so neither can be assigned to
     * the other.
     */
    public static class DataDTO {

        /**
         * searchValue, sqlMap, orderByColumn and isAsc are Object fields that stay null unless
         * set, and no method here uses them beyond get and set.
         */
        private Object searchValue;
        private ParamsDTO params;
        /**
         * appointTime is Object here, though the other time fields in this class are String, so a
         * caller must check its runtime type before casting.
         */
        private Object appointTime;
        private String payType;
        /**
         * pageSize and pageNum are Strings held apart from the int pair in params, and setting one
         * leaves the other unchanged. For example, setPageSize("20") does not alter
         * params.getPageSize().
         */
        private String pageSize;
        private String orderPic;
        private Object orderVedio;
        private String orderGpsY;
        /**
         * The userName2, userMobile2, userHeader2 and userCode2 fields sit beside userName,
         * userMobile, userHeader and userCode as independent values, and no method here copies or
         * compares one set with the other.
         */
        private String userMobile2;
        private String userName2;
        private String payId;
        private String orderStatus;
        private String updateTime;
        private Object sqlMap;
        private String userName;
        private String expirationTime;
        private String createBy;
        /**
         * isComment is String, isPay is Object and isBid is int, so the three flags need different
         * checks: isBid reads 0 when unset, and the other two read null.
         */
        private String isComment;
        private Object orderAddrFull;
        private String orderBrandName;
        private String userCode2;
        private Object isPay;
        private String areaCode;
        private String updateBy;
        private String userMobile;
        private String remarks;
        private String pageNum;
        private Object orderByColumn;
        private Object isAsc;
        private String orderAddr;
        private int isBid;
        /**
         * orderCate, isComment, isPay, finishPic, userMobile, userName2, userMobile2, userHeader2
         * and the getOrderMoney field exist only in this DataDTO, not in OrderaddEntity.DataDTO,
         * so a copy from that class leaves them at their defaults.
         */
        private String orderCate;
        /**
         * The orderMoney-prefixed fields and the getOrderMoney field are primitive double, so they
         * read 0.0 when never set and can't hold null, and a caller can't tell an absent amount
         * from zero. Arithmetic on them follows binary floating point, so 0.1 + 0.2 gives
         * 0.30000000000000004, and rounding is needed before display or equality tests.
         */
        private double orderMoneyOnline;
        private double orderMoneyOffline;
        private String orderGuige;
        /**
         * orderCode and orderno are independent String fields, and nothing here fills one from the
         * other.
         */
        private String orderCode;
        private String orderno;
        private String createTime;
        private String orderDes;
        private double orderMoneyPlus;
        private double orderMoneyShifu;
        private String finishPic;
        private String orderBrand;
        private double orderMoneyExtra;
        private String areaNames;
        private String userCode;
        private String payTime;
        /**
         * distance is a String here but Object in OrderaddEntity.DataDTO. Numeric use needs
         * parsing, and Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String distance;
        private Object orderTitle;
        private String orderGuigeName;
        private String orderCount;
        private double orderMoneyYouhui;
        /**
         * This field is literally named getOrderMoney and is separate from orderMoney. JavaBean
         * naming turns its accessors into getGetOrderMoney and setGetOrderMoney, so a tool binding
         * by bean property sees a property called getOrderMoney, while the orderMoney field is
         * reached through getOrderMoney().
         */
        private double getOrderMoney;
        /**
         * outPrice stays Object even though the orderMoney fields are double, so it defaults to
         * null and needs a type check before use.
         */
        private Object outPrice;
        /**
         * status and orderStatus are independent String fields, and neither setter touches the
         * other.
         */
        private String status;
        private double orderMoney;
        private String orderGpsX;
        private String orderLinkerMobile;
        private String orderPic2;
        private String userHeader2;
        private String orderType;
        private String userHeader;
        private String orderLinker;

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * Returns the stored ParamsDTO reference, so mutating it changes this record; it is null
         * until setParams is called.
         */
        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public Object getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(Object appointTime) {
            this.appointTime = appointTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getOrderPic() {
            return orderPic;
        }

        public void setOrderPic(String orderPic) {
            this.orderPic = orderPic;
        }

        public Object getOrderVedio() {
            return orderVedio;
        }

        public void setOrderVedio(Object orderVedio) {
            this.orderVedio = orderVedio;
        }

        public String getOrderGpsY() {
            return orderGpsY;
        }

        public void setOrderGpsY(String orderGpsY) {
            this.orderGpsY = orderGpsY;
        }

        public String getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(String userMobile2) {
            this.userMobile2 = userMobile2;
        }

        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getSqlMap() {
            return sqlMap;
        }

        public void setSqlMap(Object sqlMap) {
            this.sqlMap = sqlMap;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the String exactly as set; nothing parses it, so its format is whatever the
         * setter received.
         */
        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public Object getOrderAddrFull() {
            return orderAddrFull;
        }

        public void setOrderAddrFull(Object orderAddrFull) {
            this.orderAddrFull = orderAddrFull;
        }

        public String getOrderBrandName() {
            return orderBrandName;
        }

        public void setOrderBrandName(String orderBrandName) {
            this.orderBrandName = orderBrandName;
        }

        public String getUserCode2() {
            return userCode2;
        }

        public void setUserCode2(String userCode2) {
            this.userCode2 = userCode2;
        }

        public Object getIsPay() {
            return isPay;
        }

        public void setIsPay(Object isPay) {
            this.isPay = isPay;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public String getOrderAddr() {
            return orderAddr;
        }

        public void setOrderAddr(String orderAddr) {
            this.orderAddr = orderAddr;
        }

        public int getIsBid() {
            return isBid;
        }

        public void setIsBid(int isBid) {
            this.isBid = isBid;
        }

        public String getOrderCate() {
            return orderCate;
        }

        public void setOrderCate(String orderCate) {
            this.orderCate = orderCate;
        }

        /**
         * Returns the stored double unchanged, so NaN or infinity passed to the setter come back
         * as they are.
         */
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

        public String getOrderGuige() {
            return orderGuige;
        }

        public void setOrderGuige(String orderGuige) {
            this.orderGuige = orderGuige;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderDes() {
            return orderDes;
        }

        public void setOrderDes(String orderDes) {
            this.orderDes = orderDes;
        }

        public double getOrderMoneyPlus() {
            return orderMoneyPlus;
        }

        public void setOrderMoneyPlus(double orderMoneyPlus) {
            this.orderMoneyPlus = orderMoneyPlus;
        }

        public double getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(double orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public String getFinishPic() {
            return finishPic;
        }

        public void setFinishPic(String finishPic) {
            this.finishPic = finishPic;
        }

        public String getOrderBrand() {
            return orderBrand;
        }

        public void setOrderBrand(String orderBrand) {
            this.orderBrand = orderBrand;
        }

        public double getOrderMoneyExtra() {
            return orderMoneyExtra;
        }

        public void setOrderMoneyExtra(double orderMoneyExtra) {
            this.orderMoneyExtra = orderMoneyExtra;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public Object getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(Object orderTitle) {
            this.orderTitle = orderTitle;
        }

        public String getOrderGuigeName() {
            return orderGuigeName;
        }

        public void setOrderGuigeName(String orderGuigeName) {
            this.orderGuigeName = orderGuigeName;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public double getOrderMoneyYouhui() {
            return orderMoneyYouhui;
        }

        public void setOrderMoneyYouhui(double orderMoneyYouhui) {
            this.orderMoneyYouhui = orderMoneyYouhui;
        }

        /**
         * Reads the getOrderMoney field, not orderMoney. For example, after setOrderMoney(12.5)
         * this still returns 0.0 unless setGetOrderMoney was also called.
         */
        public double getGetOrderMoney() {
            return getOrderMoney;
        }

        public void setGetOrderMoney(double getOrderMoney) {
            this.getOrderMoney = getOrderMoney;
        }

        public Object getOutPrice() {
            return outPrice;
        }

        public void setOutPrice(Object outPrice) {
            this.outPrice = outPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the orderMoney field; despite the matching name it never reads the getOrderMoney
         * field, which only getGetOrderMoney returns.
         */
        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderGpsX() {
            return orderGpsX;
        }

        public void setOrderGpsX(String orderGpsX) {
            this.orderGpsX = orderGpsX;
        }

        public String getOrderLinkerMobile() {
            return orderLinkerMobile;
        }

        public void setOrderLinkerMobile(String orderLinkerMobile) {
            this.orderLinkerMobile = orderLinkerMobile;
        }

        public String getOrderPic2() {
            return orderPic2;
        }

        public void setOrderPic2(String orderPic2) {
            this.orderPic2 = orderPic2;
        }

        public String getUserHeader2() {
            return userHeader2;
        }

        public void setUserHeader2(String userHeader2) {
            this.userHeader2 = userHeader2;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getOrderLinker() {
            return orderLinker;
        }

        public void setOrderLinker(String orderLinker) {
            this.orderLinker = orderLinker;
        }

        /**
         * Holds the same two int paging values as OrderaddEntity's ParamsDTO but is a separate,
         * non-Serializable type; both values default to 0.
         */
        public static class ParamsDTO {

            private int pageNum;
            private int pageSize;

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
}
