/*
 * Receives WeChat's callback intents through IWXAPI.handleIntent and turns a granted sign-in into
 * a token request whose reply reopens the screen that asked. onCreate and onNewIntent both feed
 * the intent to the same api, which calls back onReq or onResp. The network reply arrives later on
 * the main looper, where the target screen is chosen from NetworkUtil.LoginID and this activity
 * finishes.
 */
package com.zalvalio.hlw.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvalio.hlw.activity.LoginAct
import com.zalvalio.hlw.activity.LoginPhoneAct
import com.zalvalio.hlw.activity.WithdrawalAct
import com.zalvalio.hlw.utils.NetworkUtil
import org.json.JSONObject

/**
 * WeChat's answer to the SendAuth.Req of the login screens and WithdrawalAct. A granted answer's
 * code is exchanged for the access token (sns/oauth2/access_token), whose openId, accessToken,
 * refreshToken and scope go as extras to the screen NetworkUtil.LoginID names, reaching its
 * onNewIntent. Any other answer just closes this screen.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        // An intent the SDK cannot handle closes the screen at once.
        if (!api!!.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent)
        if (!api!!.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only an OK SendAuth answer goes on; cancelled or denied answers, and any other response
        // type, just finish.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        val url = String.format(
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
            "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", resp.code
        )
        // The handler is bound to the main looper, so starting the activity and finishing run on
        // the UI thread even though sendWxAPI works on its own thread. The tag 1 is not checked.
        NetworkUtil.sendWxAPI(Handler(Looper.getMainLooper()) { msg ->
            val token = JSONObject(msg.data.getString("result")!!)
            // LoginID 1 and 3 are named; 0 and any other value fall back to LoginPhoneAct.
            val screen = when (NetworkUtil.LoginID) {
                1 -> LoginAct::class.java
                3 -> WithdrawalAct::class.java
                else -> LoginPhoneAct::class.java
            }
            startActivity(Intent(this, screen)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("openId", token.optString("openid"))
                .putExtra("accessToken", token.optString("access_token"))
                .putExtra("refreshToken", token.optString("refresh_token"))
                .putExtra("scope", token.optString("scope")))
            finish()
            // Returning true marks the message handled.
            true
        }, url, 1)
    }
}
