package com.zalvalio.hlw.event;

/**
 * Posted after an order is sent; has no fields, only the type itself carries meaning.
 */
public class UpdateEvent {
}
