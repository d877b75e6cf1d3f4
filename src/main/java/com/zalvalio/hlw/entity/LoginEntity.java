/*
 * Models a reply envelope: an int code, a String msg and a DataBean. The DataBean holds token,
 * userId and userName as Strings, plus seventeen further fields typed Object. Every getter returns
 * exactly what its setter stored, and nothing validates or interprets any value. The static
 * DataBean can be built on its own and attached with setData. Until set, code reads 0 and every
 * reference reads null.
 */
package com.zalvalio.hlw.entity;

public class LoginEntity {

    private String msg;
    /**
     * Because code is an int, an envelope where it was never set reads 0, the same as an explicit
     * 0.
     */
    private int code;
    /**
     * This is null until setData is called, so getData().getToken() throws NullPointerException on
     * an envelope without data. The returned DataBean is the same instance that was set.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * token is kept as the exact String given. Nothing here checks it, trims it or clears it.
         */
        private String token;
        /**
         * xiaoOpenId and the other Object fields accept any value. Readers must check a field's
         * runtime type before casting it, since a wrong cast throws ClassCastException.
         */
        private Object xiaoOpenId;
        private String userId;
        private String userName;
        private Object userHeader;
        /**
         * shopCode is Object here but String in EcomGoodslistEntity's ListDTO. Converting with
         * String.valueOf turns a null into the four-letter text "null" instead of a null
         * reference.
         */
        private Object shopCode;
        private Object userLevel;
        private Object userType;
        private Object regEmplee;
        private Object regShop;
        private Object regVip;
        private Object regCar;
        /**
         * userName2, userMobile2 and userNameEn are Object while userName is a String. These
         * fields are never filled from one another.
         */
        private Object userName2;
        private Object userMobile2;
        private Object userNameEn;
        private Object userMobile;
        /**
         * loginOutTime is held as Object with no parsing. Whatever type was stored is what the
         * getter returns.
         */
        private Object loginOutTime;
        /**
         * isNeedReg and isNeedLogin are Object, not boolean. A caller cannot use them directly in
         * a condition and must first test what type was stored.
         */
        private Object isNeedReg;
        private Object isNeedLogin;
        private Object userShop;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Object getXiaoOpenId() {
            return xiaoOpenId;
        }

        public void setXiaoOpenId(Object xiaoOpenId) {
            this.xiaoOpenId = xiaoOpenId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(Object userHeader) {
            this.userHeader = userHeader;
        }

        public Object getShopCode() {
            return shopCode;
        }

        public void setShopCode(Object shopCode) {
            this.shopCode = shopCode;
        }

        public Object getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Object userLevel) {
            this.userLevel = userLevel;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getRegEmplee() {
            return regEmplee;
        }

        public void setRegEmplee(Object regEmplee) {
            this.regEmplee = regEmplee;
        }

        public Object getRegShop() {
            return regShop;
        }

        public void setRegShop(Object regShop) {
            this.regShop = regShop;
        }

        public Object getRegVip() {
            return regVip;
        }

        public void setRegVip(Object regVip) {
            this.regVip = regVip;
        }

        public Object getRegCar() {
            return regCar;
        }

        public void setRegCar(Object regCar) {
            this.regCar = regCar;
        }

        public Object getUserName2() {
            return userName2;
        }

        public void setUserName2(Object userName2) {
            this.userName2 = userName2;
        }

        public Object getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(Object userMobile2) {
            this.userMobile2 = userMobile2;
        }

        public Object getUserNameEn() {
            return userNameEn;
        }

        public void setUserNameEn(Object userNameEn) {
            this.userNameEn = userNameEn;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getLoginOutTime() {
            return loginOutTime;
        }

        public void setLoginOutTime(Object loginOutTime) {
            this.loginOutTime = loginOutTime;
        }

        public Object getIsNeedReg() {
            return isNeedReg;
        }

        public void setIsNeedReg(Object isNeedReg) {
            this.isNeedReg = isNeedReg;
        }

        public Object getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(Object isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public Object getUserShop() {
            return userShop;
        }

        public void setUserShop(Object userShop) {
            this.userShop = userShop;
        }
    }
}
