/*
 * Declares a one-method interface; implementers supply what location() does.
 */
package cn.pk.mylibrary.util

interface permissionType {
    fun location()
}
