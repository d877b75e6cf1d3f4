/*
 * Uploads one multipart file part through the shared tocApi and returns its upload data, mapping
 * network, socket, timeout and any other thrown error to a code -1 ResponseResult.
 */
package com.zalvalio.hlw.viewmodel

import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.UploadFileEntity
import com.zalvalio.hlw.http.HttpUtils
import okhttp3.MultipartBody
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun uploadfileApiCall(filePart: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean> = try {
    HttpUtils.tocApi.filetoAliyunOSS2(filePart)
} catch (e: UnknownHostException) {
    ResponseResult(code = -1, msg = "网络异常")
} catch (e: ConnectException) {
    ResponseResult(code = -1, msg = "网络异常")
} catch (e: SocketException) {
    ResponseResult(code = -1, msg = "服务异常")
} catch (e: SocketTimeoutException) {
    // SocketTimeoutException does not extend SocketException, so this branch is still reached even
    // though it follows the SocketException branch.
    ResponseResult(code = -1, msg = "响应超时")
}catch (e:Throwable){
    ResponseResult(code = -1, msg = e.message ?: e.toString())
}
