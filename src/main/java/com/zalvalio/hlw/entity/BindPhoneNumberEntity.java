/*
 * Nests DataDTO, which holds one token string; the outer class adds no fields or methods.
 */
package com.zalvalio.hlw.entity;

public class BindPhoneNumberEntity {
    public static class DataDTO {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
