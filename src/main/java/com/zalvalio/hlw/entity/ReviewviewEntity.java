/*
 * Holds a single review record, not a list, in a static nested DataDTO: a creation time, a
 * message, two star values and the user's header and name. All are Strings with plain getters and
 * setters.
 */
package com.zalvalio.hlw.entity;

public class ReviewviewEntity {
    public static class DataDTO {
        private String createTime;
        private String reMsg;
        private String starFull;
        /**
         * starFull and starSpeciality are set separately. Nothing here keeps them in range or
         * derives one from the other, so "6" or "abc" is kept as given.
         */
        private String starSpeciality;
        private String userHeader;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReMsg() {
            return reMsg;
        }

        public void setReMsg(String reMsg) {
            this.reMsg = reMsg;
        }

        public String getStarFull() {
            return starFull;
        }

        public void setStarFull(String starFull) {
            this.starFull = starFull;
        }

        public String getStarSpeciality() {
            return starSpeciality;
        }

        public void setStarSpeciality(String starSpeciality) {
            this.starSpeciality = starSpeciality;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
