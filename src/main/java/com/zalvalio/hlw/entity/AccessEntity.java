/*
 * Wraps a nested DataBean that holds an access_token string and an open_id string. getData()
 * returns null until setData is called, so callers must check it before reading either value.
 */
package com.zalvalio.hlw.entity;

public class AccessEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String access_token;
        private String open_id;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }
    }
}
