/*
 * Nests DataDTO, which pairs a cateCode with a cateName, both strings that are null until set. The
 * outer class has no members, and DataDTO holds a single pair rather than a list.
 */
package com.zalvalio.hlw.entity;

public class GoodsCategorylistEntity {
    public static class DataDTO {
        private String cateCode;
        private String cateName;

        public String getCateCode() {
            return cateCode;
        }

        public void setCateCode(String cateCode) {
            this.cateCode = cateCode;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }
}
