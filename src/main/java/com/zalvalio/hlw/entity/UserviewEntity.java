/*
 * Holds twelve string values inside the nested DataDTO. They include gpsX and gpsY, distance,
 * avgPrice, several review and order figures, and text such as realName and realProfile. Every
 * value is stored and returned as text with no parsing, numeric-looking or not, so arithmetic and
 * formatting are left to the caller.
 */
package com.zalvalio.hlw.entity;

public class UserviewEntity {
    public static class DataDTO {
        /**
         * avgPrice and distance are Strings, so a value such as "3.50" keeps its trailing zero
         * until a caller converts it.
         */
        private String avgPrice;
        private String distance;
        /**
         * gpsX and gpsY are two separate strings. Nothing here keeps them set together, so one can
         * be null while the other holds a value.
         */
        private String gpsX;
        private String gpsY;
        private String loginTime;
        private String realMobile;
        private String realName;
        private String realOrderNum;
        private String realPhoto;
        private String realProfile;
        /**
         * realReviewStar, realOrderNum and rescueNumber are also text, so turning "12.0" into a
         * whole number needs the caller to parse it first.
         */
        private String realReviewStar;
        private String rescueNumber;

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getGpsX() {
            return gpsX;
        }

        public void setGpsX(String gpsX) {
            this.gpsX = gpsX;
        }

        public String getGpsY() {
            return gpsY;
        }

        public void setGpsY(String gpsY) {
            this.gpsY = gpsY;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getRealMobile() {
            return realMobile;
        }

        public void setRealMobile(String realMobile) {
            this.realMobile = realMobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRealOrderNum() {
            return realOrderNum;
        }

        public void setRealOrderNum(String realOrderNum) {
            this.realOrderNum = realOrderNum;
        }

        public String getRealPhoto() {
            return realPhoto;
        }

        public void setRealPhoto(String realPhoto) {
            this.realPhoto = realPhoto;
        }

        public String getRealProfile() {
            return realProfile;
        }

        public void setRealProfile(String realProfile) {
            this.realProfile = realProfile;
        }

        public String getRealReviewStar() {
            return realReviewStar;
        }

        public void setRealReviewStar(String realReviewStar) {
            this.realReviewStar = realReviewStar;
        }

        public String getRescueNumber() {
            return rescueNumber;
        }

        public void setRescueNumber(String rescueNumber) {
            this.rescueNumber = rescueNumber;
        }
    }
}
