/*
 * Models one page of a list. DataDTO holds the rows in list and a separate total, and each row is
 * a ListDTO with twelve string fields. Nothing here relates total to list.size(), so the two can
 * differ. Every ListDTO value is a String, including counts, ages and times, so sorting or
 * arithmetic needs the caller to parse it first.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class UserListEntity {
    public static class DataDTO {
        /**
         * list is null until setList runs. getList returns the same List object that was stored,
         * so changes made through it are seen by every holder of this DataDTO.
         */
        private List<ListDTO> list;
        /**
         * total is a primitive int, so it reads 0 both when unset and when the count really is
         * zero.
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

        /**
         * ListDTO is static nested inside DataDTO, so rows are built as new
         * UserListEntity.DataDTO.ListDTO() with no outer instance.
         */
        public static class ListDTO {
            private String areaNames;
            private String placeLatestTime;
            /**
             * placeOrderCount and takeOrderCount are text, so they must be parsed before they are
             * added or compared as numbers. As strings, "9" sorts after "12".
             */
            private String placeOrderCount;
            private String registerTime;
            private String takeLatestTime;
            private String takeOrderCount;
            /**
             * userAge, userLevel and userSex are stored as strings, with no range check and no
             * check on allowed values.
             */
            private String userAge;
            private String userHeader;
            private String userLevel;
            private String userMobile;
            private String userName;
            private String userSex;

            public String getAreaNames() {
                return areaNames;
            }

            public void setAreaNames(String areaNames) {
                this.areaNames = areaNames;
            }

            public String getPlaceLatestTime() {
                return placeLatestTime;
            }

            public void setPlaceLatestTime(String placeLatestTime) {
                this.placeLatestTime = placeLatestTime;
            }

            public String getPlaceOrderCount() {
                return placeOrderCount;
            }

            public void setPlaceOrderCount(String placeOrderCount) {
                this.placeOrderCount = placeOrderCount;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public String getTakeLatestTime() {
                return takeLatestTime;
            }

            public void setTakeLatestTime(String takeLatestTime) {
                this.takeLatestTime = takeLatestTime;
            }

            public String getTakeOrderCount() {
                return takeOrderCount;
            }

            public void setTakeOrderCount(String takeOrderCount) {
                this.takeOrderCount = takeOrderCount;
            }

            public String getUserAge() {
                return userAge;
            }

            public void setUserAge(String userAge) {
                this.userAge = userAge;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }
        }
    }
}
