/*
 * Declares an outer class and a nested DataDTO, both without members.
 */
package com.zalvalio.hlw.entity;

public class FanslistEntity {
    public static class DataDTO {
    }
}
