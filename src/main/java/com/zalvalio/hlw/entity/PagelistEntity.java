/*
 * Holds one page of records: DataDTO pairs a list of ListDTO rows with a separate total count.
 * Each ListDTO carries a creation time plus two parallel sets of user fields, one plain and one
 * suffixed 2. All values pass through getters and setters unchanged, with no checks.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class PagelistEntity {
    public static class DataDTO {
        /**
         * Null until setList is called. getList returns this same List object, so changes made
         * through it show in the DTO.
         */
        private List<ListDTO> list;
        /**
         * Set apart from list, and nothing here ties it to list.size(). A DTO may hold 10 rows
         * with total 57, and total reads 0 until set.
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
            /**
             * Kept as a String, with no date parsing or format check here.
             */
            private String createTime;
            private String userHeader;
            private String userHeader2;
            private String userLevel;
            private String userLevel2;
            private String userName;
            private String userName2;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            public String getUserHeader2() {
                return userHeader2;
            }

            public void setUserHeader2(String userHeader2) {
                this.userHeader2 = userHeader2;
            }

            public String getUserLevel() {
                return userLevel;
            }

            public void setUserLevel(String userLevel) {
                this.userLevel = userLevel;
            }

            public String getUserLevel2() {
                return userLevel2;
            }

            public void setUserLevel2(String userLevel2) {
                this.userLevel2 = userLevel2;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserName2() {
                return userName2;
            }

            public void setUserName2(String userName2) {
                this.userName2 = userName2;
            }
        }
    }
}
