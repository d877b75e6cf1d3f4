/*
 * Extends BaseEntity without adding anything, so it carries exactly code and msg.
 */
package com.zalvalio.hlw.entity;

public class BaseEntity1 extends BaseEntity {
}
