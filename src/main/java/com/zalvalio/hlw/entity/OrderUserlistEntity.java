/*
 * Holds a list of ListDTO rows inside a static nested DataDTO, with no total field, unlike the
 * other list holders in this package. Each ListDTO is a flat set of seven String fields (distance,
 * ouCode, ouPrice and four real-prefixed values) read and written through plain accessors.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class OrderUserlistEntity {
    public static class DataDTO {
        /**
         * Null until setList runs; the getter returns the stored list itself, so edits to it are
         * visible through this object.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * distance, ouPrice and realReviewStar are all text, so sorting rows by distance or
             * rating needs parsing first; as strings, "10" sorts before "9".
             */
            private String distance;
            private String ouCode;
            private String ouPrice;
            private String realName;
            private String realPhoto;
            private String realProfile;
            private String realReviewStar;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getOuCode() {
                return ouCode;
            }

            public void setOuCode(String ouCode) {
                this.ouCode = ouCode;
            }

            public String getOuPrice() {
                return ouPrice;
            }

            public void setOuPrice(String ouPrice) {
                this.ouPrice = ouPrice;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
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
        }
    }
}
