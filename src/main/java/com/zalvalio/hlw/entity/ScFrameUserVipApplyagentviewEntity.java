/*
 * Holds one record in a static nested DataDTO of nine Strings. Five of them (addrAddr,
 * idCardBackPhoto, idCardFrontPhoto, idCardNumber and realName) match ScFrameUserVipApplyagentBody
 * by name and type. This record has areaNames where that body has areaCode, and adds applyStatus,
 * createTime and userHeader. Each value passes through its getter and setter unchanged.
 */
package com.zalvalio.hlw.entity;

public class ScFrameUserVipApplyagentviewEntity {
    public static class DataDTO {
        private String addrAddr;
        /**
         * applyStatus is a String, and this class defines no set of allowed values, so any text is
         * kept as given; it is null until set.
         */
        private String applyStatus;
        /**
         * areaNames is set on its own, and nothing here converts between it and an areaCode.
         */
        private String areaNames;
        /**
         * createTime stays text, with no parsing or format check.
         */
        private String createTime;
        private String idCardBackPhoto;
        private String idCardFrontPhoto;
        private String idCardNumber;
        private String realName;
        private String userHeader;

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIdCardBackPhoto() {
            return idCardBackPhoto;
        }

        public void setIdCardBackPhoto(String idCardBackPhoto) {
            this.idCardBackPhoto = idCardBackPhoto;
        }

        public String getIdCardFrontPhoto() {
            return idCardFrontPhoto;
        }

        public void setIdCardFrontPhoto(String idCardFrontPhoto) {
            this.idCardFrontPhoto = idCardFrontPhoto;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }
    }
}
