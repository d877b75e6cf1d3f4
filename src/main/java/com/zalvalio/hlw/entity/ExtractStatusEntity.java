/*
 * Nests DataDTO, which holds five strings: appid, mch_id, message, package_info and state, each
 * set and read back unchanged. The underscores in the field names carry into the accessors, as in
 * getMch_id and getPackage_info.
 */
package com.zalvalio.hlw.entity;

public class ExtractStatusEntity {
    public static class DataDTO {
        private String appid;
        private String mch_id;
        private String message;
        private String package_info;
        /**
         * state is a String, not an int, so checks on it compare text, and an unset state is null
         * rather than 0.
         */
        private String state;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPackage_info() {
            return package_info;
        }

        public void setPackage_info(String package_info) {
            this.package_info = package_info;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
