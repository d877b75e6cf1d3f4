/*
 * Shows short messages in a custom inflated layout, centred on screen, through the ToastUtils
 * library; the two public methods run the same steps.
 */
package com.zalvalio.hlw.jpush;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.zalvalio.hlw.R;

/**
 * ToastHelper
 */
public class ToastHelper {

    /**
     * The private constructor keeps the class static-only.
     */
    private ToastHelper(){}

    /**
     * 自定义Toast，成功
     *
     * @param context
     * @param toastMsg
     */
    public static void showOk(Context context, String toastMsg) {

        // Inflating from the application context keeps the view from referencing the caller's
        // Activity; with a null root, the layout parameters of the layout's root element are not
        // applied.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.d_toast_customs, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        ToastUtils.setView(view);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(toastMsg);

    }

    /**
     * 自定义Toast，其他
     *
     * @param context
     * @param toastMsg
     */
    public static void showOther(Context context, String toastMsg) {

        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.d_toast_customs, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        ToastUtils.setView(view);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.show(toastMsg);
    }

}
