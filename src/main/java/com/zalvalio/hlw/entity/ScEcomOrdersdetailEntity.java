/*
 * Holds one order's detail record inside an envelope of a numeric status code, a message and a
 * payload object. The outer class carries code, msg and data, and the nested DataDTO carries the
 * order fields: goods, quantities and amounts, buyer and shipping details, transport and driver
 * details, dates, and several related records kept as untyped Object values. No method computes,
 * validates or converts anything. Every accessor reads or writes one field directly, so each value
 * is exactly what was last set, or the Java default (null, 0 or 0.0) if nothing was set.
 */
package com.zalvalio.hlw.entity;

/**
 * 描述：订单详情的Entity类
 */
public class ScEcomOrdersdetailEntity {

    /**
     * Free-text message that travels with the status code; it is null until set, and nothing here
     * ties its content to the value of code.
     */
    private String msg;
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Numeric status of the envelope; as a primitive int it reads 0 when never set, so a caller
     * cannot tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Payload holding the order fields; it stays null until setData is called, so
     * getData().getOrderNo() throws NullPointerException on an envelope whose data was never
     * filled.
     */
    private DataDTO data;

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
     * Flat holder for a single order's fields, nested static so it can be created without an outer
     * ScEcomOrdersdetailEntity instance. Fields typed Object accept any value, including null, and
     * give no type at compile time: a reader must check with instanceof or cast, and a wrong cast
     * fails with ClassCastException at run time.
     */
    public static class DataDTO {
        private String gcode;
        private String gname;
        private String gimg;
        private String cateName;
        /**
         * The quantity is a double, so a fractional count such as 2.5 is representable, and an
         * unset quantity reads 0.0, the same as an explicit zero.
         */
        private double gorderCount;
        private Object gorderMoney;
        private Object truckType;
        private Object truckTypeName;
        private Object yunTime;
        private String userName2;
        private String userMobile2;
        private String addrAddr;
        private Object addrCode;
        private Object shopName;
        private Object shopAddr;
        private Object yunImg;
        private Object truckCode;
        private Object truckUserName;
        private Object truckUserMobile;
        private Object truckDriverNumber;
        private Object truckDrivingNumber;
        /**
         * orderDate and expirationTime are plain Strings with no parsing or format check here, so
         * comparing them with compareTo orders them by characters, which matches time order only
         * if both use the same zero-padded layout.
         */
        private String orderDate;
        private Object payDate;
        private Object yunDate;
        private Object huoTime;
        private Object huoTime1;
        private Object huoTime2;
        private Object gweight;
        private Object gweightShi;
        private Object receiveTime;
        private String expirationTime;
        private Object gAddr;
        private Object gAreaName;
        /**
         * scEcomOrdersRefund and the three fields ending in List are typed Object, not List, so
         * this class imposes no element type; iterating one needs an instanceof List check and a
         * cast first.
         */
        private Object scEcomOrdersRefund;
        private Object scEcomOrdersRefundLogList;
        private Object scEcomOrdersHuolog2List;
        private Object scEcomOrdersPaylogList;
        private String orderCode;
        private String orderNo;
        private String orderStatus;
        private Object oPayWdate;
        /**
         * orderMoney, orderMoneyShifu and goutPrice are doubles, while orderMoney1, orderMoney2
         * and gorderMoney are Object, so the amounts do not share one type; the doubles read 0.0
         * when unset and can never be null.
         */
        private double orderMoney;
        private double orderMoneyShifu;
        private Object orderMoney1;
        private Object orderMoney2;
        private double goutPrice;
        private String areaNames;
        private Object brandName;
        private String guigeName;
        private String orderType;

        /**
         * The GPS pair is declared further down, after these accessors; Java fields are visible
         * throughout the class wherever they appear, so that order has no effect. Both coordinates
         * are Strings, and nothing here parses them as numbers.
         */
        public String getGpsY() {
            return gpsY;
        }

        public void setGpsY(String gpsY) {
            this.gpsY = gpsY;
        }

        public String getGpsX() {
            return gpsX;
        }

        public void setGpsX(String gpsX) {
            this.gpsX = gpsX;
        }

        private String gpsY ;
        private String gpsX ;


        // 产品订单唯一编号
        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        // 订单编号
        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        // 订单状态 00-待付款，01-待发货(已付款)，02-待退款，04-已付款,已发货  05-已收货,已评论，09-已取消
        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * Stores any String as given; nothing checks it against the codes listed on the getter, so
         * an unlisted value such as "03" is kept unchanged.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Under JavaBeans introspection, getOPayWdate names the property OPayWdate, because a name
         * whose first two letters are capitals keeps its case. The same applies to getGAddr and
         * getGAreaName, while the fields themselves are oPayWdate, gAddr and gAreaName.
         */
        public Object getOPayWdate() {
            return oPayWdate;
        }

        public void setOPayWdate(Object oPayWdate) {
            this.oPayWdate = oPayWdate;
        }

        // 立即预付款
        public double getOrderMoney() {
            return orderMoney;
        }

        /**
         * Accepts negative values and NaN alike; no range check is made.
         */
        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        // 预付款已付金额
        public double getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(double orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public Object getOrderMoney1() {
            return orderMoney1;
        }

        public void setOrderMoney1(Object orderMoney1) {
            this.orderMoney1 = orderMoney1;
        }

        public Object getOrderMoney2() {
            return orderMoney2;
        }

        public void setOrderMoney2(Object orderMoney2) {
            this.orderMoney2 = orderMoney2;
        }

        // 产品编号
        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        // 产品名称
        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getGimg() {
            return gimg;
        }

        public void setGimg(String gimg) {
            this.gimg = gimg;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        // 产品数量
        public double getGorderCount() {
            return gorderCount;
        }

        public void setGorderCount(double gorderCount) {
            this.gorderCount = gorderCount;
        }

        public Object getGorderMoney() {
            return gorderMoney;
        }

        public void setGorderMoney(Object gorderMoney) {
            this.gorderMoney = gorderMoney;
        }

        // 运输方式
        public Object getTruckType() {
            return truckType;
        }

        public void setTruckType(Object truckType) {
            this.truckType = truckType;
        }

        // 运输方式
        public Object getTruckTypeName() {
            return truckTypeName;
        }

        public void setTruckTypeName(Object truckTypeName) {
            this.truckTypeName = truckTypeName;
        }

        public Object getYunTime() {
            return yunTime;
        }

        public void setYunTime(Object yunTime) {
            this.yunTime = yunTime;
        }

        // 买家名称
        public String getUserName2() {
            return userName2;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        // 买家手机号
        public String getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(String userMobile2) {
            this.userMobile2 = userMobile2;
        }

        // 发货地址
        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public Object getAddrCode() {
            return addrCode;
        }

        public void setAddrCode(Object addrCode) {
            this.addrCode = addrCode;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getShopAddr() {
            return shopAddr;
        }

        public void setShopAddr(Object shopAddr) {
            this.shopAddr = shopAddr;
        }

        public Object getYunImg() {
            return yunImg;
        }

        public void setYunImg(Object yunImg) {
            this.yunImg = yunImg;
        }

        /**
         * truckCode and the truck contact fields below it are Object-typed, so any value passes
         * through unchanged and nothing checks phone or number formats.
         */
        public Object getTruckCode() {
            return truckCode;
        }

        public void setTruckCode(Object truckCode) {
            this.truckCode = truckCode;
        }

        // 姓名
        public Object getTruckUserName() {
            return truckUserName;
        }

        public void setTruckUserName(Object truckUserName) {
            this.truckUserName = truckUserName;
        }

        // 联系人电话
        public Object getTruckUserMobile() {
            return truckUserMobile;
        }

        public void setTruckUserMobile(Object truckUserMobile) {
            this.truckUserMobile = truckUserMobile;
        }

        // 车牌号
        public Object getTruckDriverNumber() {
            return truckDriverNumber;
        }

        public void setTruckDriverNumber(Object truckDriverNumber) {
            this.truckDriverNumber = truckDriverNumber;
        }

        // 身份证号
        public Object getTruckDrivingNumber() {
            return truckDrivingNumber;
        }

        public void setTruckDrivingNumber(Object truckDrivingNumber) {
            this.truckDrivingNumber = truckDrivingNumber;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getYunDate() {
            return yunDate;
        }

        public void setYunDate(Object yunDate) {
            this.yunDate = yunDate;
        }

        /**
         * huoTime, huoTime1 and huoTime2 are independent Object fields; setting one does not
         * change the others.
         */
        public Object getHuoTime() {
            return huoTime;
        }

        public void setHuoTime(Object huoTime) {
            this.huoTime = huoTime;
        }

        public Object getHuoTime1() {
            return huoTime1;
        }

        public void setHuoTime1(Object huoTime1) {
            this.huoTime1 = huoTime1;
        }

        public Object getHuoTime2() {
            return huoTime2;
        }

        public void setHuoTime2(Object huoTime2) {
            this.huoTime2 = huoTime2;
        }

        /**
         * gweight and gweightShi are independent Object values; nothing here compares them or
         * derives one from the other.
         */
        public Object getGweight() {
            return gweight;
        }

        public void setGweight(Object gweight) {
            this.gweight = gweight;
        }

        public Object getGweightShi() {
            return gweightShi;
        }

        public void setGweightShi(Object gweightShi) {
            this.gweightShi = gweightShi;
        }

        public Object getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public Object getGAddr() {
            return gAddr;
        }

        public void setGAddr(Object gAddr) {
            this.gAddr = gAddr;
        }

        public Object getGAreaName() {
            return gAreaName;
        }

        public void setGAreaName(Object gAreaName) {
            this.gAreaName = gAreaName;
        }

        public Object getScEcomOrdersRefund() {
            return scEcomOrdersRefund;
        }

        public void setScEcomOrdersRefund(Object scEcomOrdersRefund) {
            this.scEcomOrdersRefund = scEcomOrdersRefund;
        }

        public Object getScEcomOrdersRefundLogList() {
            return scEcomOrdersRefundLogList;
        }

        public void setScEcomOrdersRefundLogList(Object scEcomOrdersRefundLogList) {
            this.scEcomOrdersRefundLogList = scEcomOrdersRefundLogList;
        }

        public Object getScEcomOrdersHuolog2List() {
            return scEcomOrdersHuolog2List;
        }

        public void setScEcomOrdersHuolog2List(Object scEcomOrdersHuolog2List) {
            this.scEcomOrdersHuolog2List = scEcomOrdersHuolog2List;
        }

        public Object getScEcomOrdersPaylogList() {
            return scEcomOrdersPaylogList;
        }

        public void setScEcomOrdersPaylogList(Object scEcomOrdersPaylogList) {
            this.scEcomOrdersPaylogList = scEcomOrdersPaylogList;
        }

        public double getGoutPrice() {
            return goutPrice;
        }

        public void setGoutPrice(double goutPrice) {
            this.goutPrice = goutPrice;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public String getGuigeName() {
            return guigeName;
        }

        public void setGuigeName(String guigeName) {
            this.guigeName = guigeName;
        }

        // 00-普通订单，01-现货，02-精品代工，04-散户代工，05-GBA签证代工，06-菜鸟直配，07-菜鸟现货
        public String getOrderType() {
            return orderType;
        }

        /**
         * Any String is stored, including null; values outside the code list above are not
         * rejected.
         */
        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
