package cn.pk.mylibrary.entity

/**
 * The common reply of the suspend API calls: code 0 means success, msg is the server's message and
 * data the payload. View models build failures themselves as ResponseResult(-1, "..."), so data
 * stays null there. T is covariant so a ResponseResult<X> also serves where ResponseResult<X?> is
 * declared.
 */
@Suppress("UNCHECKED_CAST")
data class ResponseResult<out T>(val code: Int, val msg: String, val data: T = null as T)
