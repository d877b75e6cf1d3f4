package com.zalvalio.hlw.listener

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Told about a share started from ShareUtils. share() runs once the request is handed to WeChat;
 * the other callbacks are for callers that follow a share's progress. Every method does nothing
 * unless overridden.
 */
interface OnShareClickListener {

    fun share() {}

    fun onClick() {}

    fun onStart(share_media: SHARE_MEDIA) {}

    fun onResult(share_media: SHARE_MEDIA) {}

    fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}

    fun onCancel(share_media: SHARE_MEDIA) {}
}
