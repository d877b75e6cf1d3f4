/*
 * Holds, as plain mutable JavaBean objects, a message string, an integer code and one nested
 * DataDTO record, which in turn nests a ParamsDTO with two int paging values. Values go in only
 * through setters and come out only through getters. No method validates, converts or derives
 * anything, so every getter returns the last value set, or the Java default (null, or 0 for the
 * int fields) if none was. All three classes implement Serializable, so an OrderaddEntity can be
 * written as one object graph with Java serialization, provided every object stored in its
 * Object-typed fields is serializable too. Instances share no static state, and setters can be
 * called in any order.
 */
package com.zalvalio.hlw.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and bytes written before such a change then
 * fail to read back with an InvalidClassException.
 */
public class OrderaddEntity  implements Serializable {

    private String msg;
    /**
     * This is a primitive int, so an instance whose code was never set reports 0 rather than null,
     * and a caller can't tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setData is called; getData hands back this same reference, so changes made
     * through the returned DataDTO are visible in this envelope.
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
     * As a static nested class it is created with new OrderaddEntity.DataDTO() and needs no outer
     * instance. It is a different type from Orderuserview2Entity.DataDTO despite the same simple
     * name, so moving data between them is field by field. Several fields differ in type:
     * orderMoney is Object here but double there, and appointTime is String here but Object there.
     */
    public static class DataDTO  implements Serializable{

        /**
         * Declared as Object, like the other money-named fields here, so it holds whatever was set
         * and is null by default. A caller must test the runtime type before casting, because a
         * cast to the wrong type throws ClassCastException.
         */
        private Object orderMoney;
        private String orderLinker;
        private String userHeader;
        private String orderPic2;
        private String orderLinkerMobile;
        private Object orderMoneyPlus;
        private String orderGpsX;
        private String orderPic;
        private Object orderVedio;
        private String orderGpsY;
        private String orderStatus;
        private Object expirationTime;
        /**
         * userCode2 is Object here while userCode is String; the two are separate fields that no
         * method here links.
         */
        private Object userCode2;
        private String orderGuigeName;
        private String orderBrandName;
        private String areaNames;
        private Object outPrice;
        private String orderType;
        private String orderCount;
        /**
         * Paging values exist twice, as ints inside this ParamsDTO and as Strings in the pageNum
         * and pageSize fields. Nothing keeps the two in step, so setting one leaves the other
         * unchanged.
         */
        private ParamsDTO params;
        private String orderCode;
        private Object searchValue;
        /**
         * This is the only primitive in DataDTO, so it reads 0 when never set, while every other
         * field reads null.
         */
        private int isBid;
        private Object orderTitle;
        private String orderBrand;
        private String orderDes;
        private String userCode;
        private Object remarks;
        private String orderGuige;
        /**
         * orderno and orderCode are separate String fields; setting one does not touch the other.
         */
        private String orderno;
        private String pageNum;
        private Object payId;
        private Object orderMoneyExtra;
        private String appointTime;
        private String pageSize;
        private Object distance;
        /**
         * Object-typed fields such as this one make serialization depend on their runtime value.
         * Writing a DataDTO whose sqlMap holds a non-Serializable object throws
         * NotSerializableException, while null writes fine.
         */
        private Object sqlMap;
        private String userName;
        private Object updateTime;
        private Object payTime;
        private String areaCode;
        private String orderAddr;
        private Object updateBy;
        private Object orderByColumn;
        private Object isAsc;
        private Object orderMoneyOffline;
        private String createBy;
        private Object orderMoneyOnline;
        private String status;
        private String createTime;
        private Object orderAddrFull;
        private Object orderMoneyShifu;
        private Object payType;
        private Object orderMoneyYouhui;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * expirationTime, like updateTime and payTime, is Object, while createTime and appointTime
         * are String, so time values come back in whatever form the setter was given.
         */
        public Object getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(Object expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        /**
         * status and orderStatus are independent String fields, and neither setter updates the
         * other.
         */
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
         * Returns the stored reference, not a copy, so calling setPageNum on the result changes
         * this DataDTO's params.
         */
        public ParamsDTO getParams() {
            return params;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        /**
         * Returns the String pageSize field, not params.getPageSize(). For example, after
         * setPageSize("10") on this object, getParams().getPageSize() still reports whatever int
         * it held, which is 0 for a fresh ParamsDTO.
         */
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

        public Object getOrderVedio() {
            return orderVedio;
        }

        public void setOrderVedio(Object orderVedio) {
            this.orderVedio = orderVedio;
        }

        public String getOrderPic2() {
            return orderPic2;
        }

        public void setOrderPic2(String orderPic2) {
            this.orderPic2 = orderPic2;
        }

        public Object getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(Object orderTitle) {
            this.orderTitle = orderTitle;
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

        public String getOrderDes() {
            return orderDes;
        }

        public void setOrderDes(String orderDes) {
            this.orderDes = orderDes;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public Object getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(Object orderMoney) {
            this.orderMoney = orderMoney;
        }

        public Object getOrderMoneyPlus() {
            return orderMoneyPlus;
        }

        public void setOrderMoneyPlus(Object orderMoneyPlus) {
            this.orderMoneyPlus = orderMoneyPlus;
        }

        public Object getOrderMoneyExtra() {
            return orderMoneyExtra;
        }

        public void setOrderMoneyExtra(Object orderMoneyExtra) {
            this.orderMoneyExtra = orderMoneyExtra;
        }

        public Object getOrderMoneyYouhui() {
            return orderMoneyYouhui;
        }

        public void setOrderMoneyYouhui(Object orderMoneyYouhui) {
            this.orderMoneyYouhui = orderMoneyYouhui;
        }

        public Object getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(Object orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public Object getOrderMoneyOffline() {
            return orderMoneyOffline;
        }

        public void setOrderMoneyOffline(Object orderMoneyOffline) {
            this.orderMoneyOffline = orderMoneyOffline;
        }

        public Object getOrderMoneyOnline() {
            return orderMoneyOnline;
        }

        public void setOrderMoneyOnline(Object orderMoneyOnline) {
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

        public int getIsBid() {
            return isBid;
        }

        public void setIsBid(int isBid) {
            this.isBid = isBid;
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

        public Object getPayId() {
            return payId;
        }

        public void setPayId(Object payId) {
            this.payId = payId;
        }

        /**
         * Must implement Serializable because DataDTO holds it in a non-transient field; without
         * it, default serialization of a DataDTO with a non-null params would throw
         * NotSerializableException.
         */
        public static class ParamsDTO implements Serializable{

            /**
             * Both ints default to 0, so a fresh ParamsDTO reports page size 0 and page number 0
             * until set.
             */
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
}
