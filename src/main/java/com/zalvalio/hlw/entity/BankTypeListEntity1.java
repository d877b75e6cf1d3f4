/*
 * Holds an int code, a msg and a nested Data object containing a list of DataBean rows and an int
 * total. Each DataBean carries four strings: bankCode, bankLineNo, bankName and bcLogo. A row is
 * reached through getData().getList().get(i), and both getData() and getList() return null until
 * set.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class BankTypeListEntity1 {
    /**
     * code is an int, so an unset code reads as 0.
     */
    private int code;
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        private List<DataBean> list;
        /**
         * total is kept apart from list and is not updated when setList replaces the list, so
         * total and list.size() can differ.
         */
        private int total;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {
            private String bankCode;
            /**
             * bankLineNo is a String, so leading zeros are kept: "0123" stays "0123" instead of
             * becoming 123.
             */
            private String bankLineNo;
            private String bankName;
            private String bcLogo;

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankLineNo() {
                return bankLineNo;
            }

            public void setBankLineNo(String bankLineNo) {
                this.bankLineNo = bankLineNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBcLogo() {
                return bcLogo;
            }

            public void setBcLogo(String bcLogo) {
                this.bcLogo = bcLogo;
            }
        }
    }
}
