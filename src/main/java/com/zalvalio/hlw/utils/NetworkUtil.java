package com.zalvalio.hlw.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared state of the running app (last known position, permission prompts shown, push id,
 * which screen started a WeChat sign-in) and the GET helper the WeChat sign-in uses.
 */
public class NetworkUtil {

    private static final String TAG = "NetworkUtil";

    /** Last known latitude, as text; empty until a fix arrives. */
    public static String GpsX = "";
    /** Last known longitude, as text; empty until a fix arrives. */
    public static String GpsY = "";
    public static String Address = "";
    public static String city = "";
    public static String areaCode = "";

    /** Counts location-permission prompts shown in this run; screens ask only while it is 0. */
    public static int Permissionstate = 0;
    /** Counts overlay-permission prompts shown in this run. */
    public static int PermissionSystemstate = 0;

    /** True once the chat screen has been opened. */
    public static boolean into_chat = false;

    /** Which screen started the WeChat sign-in: 0 LoginPhoneAct, 1 LoginAct, 3 WithdrawalAct. */
    public static int LoginID = 0;

    /** Push registration id, sent as deviceNo on login. */
    public static String registrationID = "";

    private static OkHttpClient client;

    /** WeChat's web API; the system property "hlw.wx" replaces this address in every url, if set. */
    private static final String WX_API = "https://api.weixin.qq.com/";

    /**
     * GETs url on a new thread and hands the body to handler as a message with what = msgTag
     * and the text under "result" in its data. Nothing is sent to handler when the request fails.
     */
    public static void sendWxAPI(final Handler handler, final String url, final int msgTag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder().url(url.replace(WX_API, System.getProperty("hlw.wx", WX_API))).build();
                    Response response = getClient().newCall(request).execute();
                    ResponseBody body = response.body();
                    String result = body == null ? "" : body.string();
                    response.close();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    Message msg = Message.obtain();
                    msg.what = msgTag;
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    Log.e(TAG, "sendWxAPI failed: " + e.getMessage());
                }
            }
        }).start();
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
