/*
 * Declares an outer class and a nested DataDTO, neither of which has any members.
 */
package com.zalvalio.hlw.entity;

public class CompanyviewEntity {
    public static class DataDTO {
    }
}
