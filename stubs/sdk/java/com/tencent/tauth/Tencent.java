// Stand-in for the QQ (Tencent tauth) SDK (not served): sign-in that signs nobody in by itself.
// There is never a session and login() answers the listener's onError (posted on the main looper).
// When the QQ app's granted answer comes back as an activity result (RESULT_OK, the answer's fields
// as the intent's extras), onActivityResultData hands those fields to the listener's onComplete as
// a JSONObject. request() GETs the given graph URL; the system property "hlw.qq" replaces its
// address https://graph.qq.com/, if set.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static final int ERROR_UNAVAILABLE = -6;

    private static final String GRAPH = "https://graph.qq.com/";

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null || listener == null) {
            return false;
        }
        Bundle extras = data.getExtras();
        JSONObject answer = new JSONObject();
        try {
            for (String key : extras.keySet()) {
                answer.put(key, extras.get(key));
            }
        } catch (JSONException e) {
            return false;
        }
        listener.onComplete(answer);
        return true;
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ sign-in is not available", null));
                }
            });
        }
        return ERROR_UNAVAILABLE;
    }

    public JSONObject request(String graphPath, Bundle params, String httpMethod) throws IOException, JSONException {
        String url = graphPath.replace(GRAPH, System.getProperty("hlw.qq", GRAPH));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).method(httpMethod, null).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
