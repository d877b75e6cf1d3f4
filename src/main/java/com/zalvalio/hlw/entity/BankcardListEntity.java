/*
 * Nests ListBean inside DataBean, which has no fields of its own. ListBean holds bcType, an int
 * state and userName, and the two outer classes add no fields or methods.
 */
package com.zalvalio.hlw.entity;

public class BankcardListEntity {
    public static class DataBean {
        public static class ListBean {
            private String bcType;
            /**
             * state is an int, so an unset value reads as 0.
             */
            private int state;
            private String userName;

            public String getBcType() {
                return bcType;
            }

            public void setBcType(String bcType) {
                this.bcType = bcType;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
