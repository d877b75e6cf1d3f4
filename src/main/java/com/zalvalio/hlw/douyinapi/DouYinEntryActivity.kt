/*
 * Receives the Douyin SDK result through handleIntent, which calls onReq, onResp or onErrorIntent
 * on this activity. Only a successful authorization response starts work: two sequential requests
 * on the IO dispatcher. The first exchanges the code for a token and open id, and the second
 * fetches user info with them. The user-info response, serialized by Gson, is posted on the
 * EventBus and the screen closes, while every other path closes the screen at once.
 */
package com.zalvalio.hlw.douyinapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.aweme.CommonConstants
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.zalvalio.hlw.entity.AccessBody
import com.zalvalio.hlw.entity.UserinfoBody
import com.zalvalio.hlw.event.InfoEvent
import com.zalvalio.hlw.http.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Douyin authorization callback (the callerLocalEntry of the login screens). A granted auth code
 * is turned into an access token and then the Douyin user info, whose JSON is posted as an
 * InfoEvent for the login screen; any other outcome just closes this screen.
 */
class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val douYinOpenApi = DouYinOpenApiFactory.create(this)
        douYinOpenApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // A null, non-authorization or unsuccessful response skips the requests and reaches the
        // finish below.
        if (resp != null && resp.type == CommonConstants.ModeType.SEND_AUTH_RESPONSE && resp.isSuccess) {
            val response = resp as Authorization.Response
            lifecycleScope.launch {
                try {
                    val json = withContext(Dispatchers.IO) {
                        val accessBody = AccessBody()
                        accessBody.client_key = "YOUR_DOUYIN_CLIENT_KEY"
                        accessBody.code = response.authCode
                        accessBody.grant_type = "authorization_code"
                        val access = HttpUtils.tocApi.access_token(accessBody)
                        val userinfoBody = UserinfoBody()
                        // If the token response has no data, both fields stay null and the
                        // user-info request is still sent with them.
                        userinfoBody.access_token = access.data?.access_token
                        userinfoBody.open_id = access.data?.open_id
                        Gson().toJson(HttpUtils.tocApi.userinfo(userinfoBody))
                    }
                    // The post happens after withContext returns, back on the lifecycle scope's
                    // main dispatcher.
                    EventBus.getDefault().post(InfoEvent(json))
                } catch (e: Throwable) {
                }
                // Any exception from either request or from serialization is caught and nothing is
                // posted, but the screen closes in both cases.
                finish()
            }
            // Returning here keeps the screen open until the coroutine finishes, instead of
            // closing it right away.
            return
        }
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        finish()
    }
}
