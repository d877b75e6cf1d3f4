// Stand-in for the QQ (Tencent tauth) SDK (not served): sign-in that never signs anyone in. There
// is never a session; login() answers the listener's onError (posted on the main looper), and no
// activity result ever carries a QQ answer.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {

    public static final int ERROR_UNAVAILABLE = -6;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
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

    /** With no session there is nothing to ask for; the answer is empty. */
    public JSONObject request(String graphPath, Bundle params, String httpMethod) {
        return new JSONObject();
    }
}
