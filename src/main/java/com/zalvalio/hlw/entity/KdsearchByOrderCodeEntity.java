/*
 * Nests DataDTO, which holds a list of ListDTO entries, each made of a time string and a context
 * string. There is no total or code field, and the list keeps whatever order setList received;
 * nothing here sorts it by time.
 */
package com.zalvalio.hlw.entity;

import java.util.List;

public class KdsearchByOrderCodeEntity {
    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
