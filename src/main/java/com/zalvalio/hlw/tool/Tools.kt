/*
 * Converts little-endian bytes to an Int and counts a string's UTF-8 byte length.
 */
package com.zalvalio.hlw.tool

/**
 * bytes数组转int
 */
fun ByteArray.bytesToInt(): Int {
    var int = 0
    for (i in 0 until size) {
        // Masking with 0xFF stops sign extension; bytes 0x01, 0x02 give 1 + (2 shl 8) = 513.
        int += (this[i].toInt() and 0xFF) shl (8 * i)
    }
    return int

}

/**
 * 判断所给字符串的C语言字符长度
 */
fun String.javaStringToCStringLength(): Int {
    var count = 0
    for (c in this) {
        // The surrogate range is tested before 0800..FFFF, so each half of a pair counts 2,
        // totaling 4.
        count += when (c) {
            in '\u0000'..'\u007F' -> 1
            in '\u0080'..'\u07FF' -> 2
            in '\uD800'..'\uDFFF' -> 2
            in '\u0800'..'\uFFFF' -> 3
            else -> 4
        }
    }
    return count

}
