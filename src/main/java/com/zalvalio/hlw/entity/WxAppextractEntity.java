/*
 * The nested DataDTO holds five strings: acCode, appid, mch_id, package_info and returnX. The
 * outer class has no fields of its own.
 */
package com.zalvalio.hlw.entity;

public class WxAppextractEntity {
    public static class DataDTO {
        private String acCode;
        private String appid;
        /**
         * mch_id and package_info keep their underscores in the accessors, e.g. getMch_id and
         * getPackage_info, so calling code must use those exact names.
         */
        private String mch_id;
        private String package_info;
        private String returnX;

        public String getAcCode() {
            return acCode;
        }

        public void setAcCode(String acCode) {
            this.acCode = acCode;
        }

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

        public String getPackage_info() {
            return package_info;
        }

        public void setPackage_info(String package_info) {
            this.package_info = package_info;
        }

        public String getReturnX() {
            return returnX;
        }

        public void setReturnX(String returnX) {
            this.returnX = returnX;
        }
    }
}
