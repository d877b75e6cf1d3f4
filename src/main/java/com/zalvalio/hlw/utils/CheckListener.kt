/*
 * Receives a call from CheckUtil.check once both location permissions are granted.
 */
package com.zalvalio.hlw.utils

interface CheckListener {
    fun agreeLocation()
}
