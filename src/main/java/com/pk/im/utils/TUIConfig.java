package com.pk.im.utils;

import android.content.Context;

/**
 * Holds the application context for the chat module (recording files, image copies). init is
 * called once from the Application.
 */
public class TUIConfig {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
