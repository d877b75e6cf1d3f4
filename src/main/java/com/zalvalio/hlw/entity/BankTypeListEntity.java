/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zalvalio.hlw.entity;

public class BankTypeListEntity {
}
