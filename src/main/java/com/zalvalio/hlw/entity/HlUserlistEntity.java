/*
 * Nests DataDTO, which holds a list of ListDTO rows and an int total. Each ListDTO keeps twelve
 * strings, so values that look numeric, such as avgPrice, distance, gpsX, gpsY, orderCount and
 * realReviewStar, stay as text until a caller parses them. Nothing here computes distance from the
 * coordinates or keeps total in step with the list.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class HlUserlistEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * total is set on its own and can differ from list.size(), and getList() returns null
         * until setList runs.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            private String avgPrice;
            /**
             * distance is a stored string, not derived from gpsX and gpsY, so updating the
             * coordinates does not change it.
             */
            private String distance;
            /**
             * gpsX and gpsY are strings, as in GpsDataListEntity. Double.parseDouble("120.15")
             * yields 120.15, while an empty value throws NumberFormatException and a null value
             * throws NullPointerException.
             */
            private String gpsX;
            private String gpsY;
            /**
             * orderCount and realOrderNum are separate strings, and nothing here ties one to the
             * other.
             */
            private String orderCount;
            private String realName;
            private String realOrderNum;
            private String realPhoto;
            /**
             * realReviewStar is text, so ordering rows by it as strings puts "10" before "9";
             * parse it first for numeric order.
             */
            private String realReviewStar;
            private String rescueNumber;
            /**
             * stoeStatus is a String, so status checks compare text, and an unset value is null.
             */
            private String stoeStatus;
            private String userCode;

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

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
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

            public String getStoeStatus() {
                return stoeStatus;
            }

            public void setStoeStatus(String stoeStatus) {
                this.stoeStatus = stoeStatus;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }
    }
}
