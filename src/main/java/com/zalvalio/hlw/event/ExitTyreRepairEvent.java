/*
 * Declares an empty class with no fields or methods, so only its type tells it apart.
 */
package com.zalvalio.hlw.event;

public class ExitTyreRepairEvent {
}
