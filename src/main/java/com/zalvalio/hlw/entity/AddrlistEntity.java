/*
 * Holds an int code, a msg and a DataBean whose list contains ListBean rows, each made of string
 * fields plus an int isDefault. Reading a row takes two steps, getData() and then getList(), and
 * either can return null if it was never set.
 */
package com.zalvalio.hlw.entity;

import java.io.Serializable;
import java.util.List;

public class AddrlistEntity {
    private int code;
    private DataBean data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * setList keeps the reference it is given, so later changes the caller makes to that list
         * show through getList().
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only ListBean is Serializable, so a single row can be written with Java serialization
         * while its enclosing holders cannot. No serialVersionUID is declared, so the JVM derives
         * one from the class shape, and adding or removing fields makes rows serialized earlier
         * fail to deserialize.
         */
        public static class ListBean implements Serializable {
            private String addrAddr;
            private String addrCode;
            private String addrDes;
            /**
             * addrSort is a String, so ordering rows by it as text puts "10" before "9" unless the
             * value is parsed first.
             */
            private String addrSort;
            private String areaCode;
            private String areaNames;
            /**
             * isDefault is an int, so an unset value reads as 0, the same as an explicit 0.
             */
            private int isDefault;
            private String userCode;
            private String userMobile;
            private String userName;

            public String getAddrAddr() {
                return addrAddr;
            }

            public void setAddrAddr(String addrAddr) {
                this.addrAddr = addrAddr;
            }

            public String getAddrCode() {
                return addrCode;
            }

            public void setAddrCode(String addrCode) {
                this.addrCode = addrCode;
            }

            public String getAddrDes() {
                return addrDes;
            }

            public void setAddrDes(String addrDes) {
                this.addrDes = addrDes;
            }

            public String getAddrSort() {
                return addrSort;
            }

            public void setAddrSort(String addrSort) {
                this.addrSort = addrSort;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
