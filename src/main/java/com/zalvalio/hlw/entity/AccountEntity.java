/*
 * Carries an int code, a msg string and a list of DataBean entries, each pairing acAmt with
 * ptCode. If never set, code reads 0 and the list is null rather than empty.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class AccountEntity {
    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * acAmt is held as a String, and nothing here parses it or checks its format.
         */
        private String acAmt;
        private String ptCode;

        public String getAcAmt() {
            return acAmt;
        }

        public void setAcAmt(String acAmt) {
            this.acAmt = acAmt;
        }

        public String getPtCode() {
            return ptCode;
        }

        public void setPtCode(String ptCode) {
            this.ptCode = ptCode;
        }
    }
}
