/*
 * Declares an outer class and a nested DataBean, neither of which has any members.
 */
package com.zalvalio.hlw.entity;

public class CardOrderviewEntity {
    public static class DataBean {
    }
}
