/*
 * Holds a list of Info records, each pairing a String bcName with an int state, inside static
 * nested classes. The outer class has no members of its own and only groups them.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class Pagelist1Entity {
    public static class DataDTO {
        private List<Info> list;

        public List<Info> getList() {
            return list;
        }

        public void setList(List<Info> list) {
            this.list = list;
        }

        public static class Info {
            private String bcName;
            /**
             * Reads 0 until setState is called.
             */
            private int state;

            public String getBcName() {
                return bcName;
            }

            public void setBcName(String bcName) {
                this.bcName = bcName;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
