/*
 * Holds a single constant, NET_HOST, a base web address ending in a slash.
 */
package cn.pk.mylibrary.util

object ConstantS {

    const val NET_HOST = "https://app-server.example/web/"

}
