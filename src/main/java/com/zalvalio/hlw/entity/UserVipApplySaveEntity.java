/*
 * The nested DataBean declares no fields, so an instance of either class carries no data.
 */
package com.zalvalio.hlw.entity;

public class UserVipApplySaveEntity {
    public static class DataBean {
    }
}
