/*
 * Declares only an empty static nested DataDTO with no fields or methods.
 */
package com.zalvalio.hlw.entity;

public class MasterlistEntity {
    public static class DataDTO {
    }
}
