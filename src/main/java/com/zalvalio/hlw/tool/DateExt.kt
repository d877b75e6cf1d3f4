/*
 * Turns epoch milliseconds into yyyy-MM-dd HH:mm:ss text in the default time zone.
 */
package com.zalvalio.hlw.tool

import java.text.SimpleDateFormat
import java.util.Date

//时间戳转时间
fun Long.stampToDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = Date(this)
    return simpleDateFormat.format(date)
}
