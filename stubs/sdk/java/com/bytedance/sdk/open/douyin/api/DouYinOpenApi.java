// Stand-in for the Douyin open SDK (not served): sign-in that signs nobody in by itself.
// authorize() sends no request and answers false. When the Douyin app's answer comes back as an
// intent with extras, handleIntent hands the handler's onResp an Authorization.Response made from
// them (authCode, and errorCode, 0 = granted, when absent); any other intent goes to onErrorIntent.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {

    public boolean authorize(Authorization.Request request) {
        return false;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler == null) {
            return false;
        }
        if (intent == null || intent.getExtras() == null) {
            handler.onErrorIntent(intent);
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.authCode = intent.getStringExtra("authCode");
        response.errorCode = intent.getIntExtra("errorCode", 0);
        handler.onResp(response);
        return true;
    }
}
