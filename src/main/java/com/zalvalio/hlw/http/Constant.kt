package com.zalvalio.hlw.http

/**
 * Values shared by the SMS code screens.
 */
object Constant {

    /** Message what of the verification-code countdown. */
    const val COUNTDOWN_TIME_CODE = 1001

    /** Seconds the "get code" button stays disabled after a code is sent. */
    const val total_time = 60
}
