/*
 * The nested DataBean holds a single string, tMsg, read through getTMsg and written through
 * setTMsg.
 */
package com.zalvalio.hlw.entity;

public class ViewTextEntity {
    public static class DataBean {
        private String tMsg;

        public String getTMsg() {
            return tMsg;
        }

        public void setTMsg(String tMsg) {
            this.tMsg = tMsg;
        }
    }
}
