/*
 * The nested DataDTO holds two strings, auth and token, each stored and returned unchanged and
 * null until set.
 */
package com.zalvalio.hlw.entity;

public class WechatloginEntity {
    public static class DataDTO {
        private String auth;
        private String token;

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
