/*
 * Nests DataDTO, which holds a single img string; the outer class adds no fields or methods.
 */
package com.zalvalio.hlw.entity;

public class BannerEntity {
    public static class DataDTO {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
