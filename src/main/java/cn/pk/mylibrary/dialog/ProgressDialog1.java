package cn.pk.mylibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred loading indicator shown while a request runs (showProgress / dismissProgress). Taps
 * outside do not close it, so the screen below cannot be used until it is dismissed.
 */
public class ProgressDialog1 extends BasePopupWindow {

    public ProgressDialog1(Context context) {
        super(context);
        setContentView(R.layout.lib_dialog_progress);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
    }
}
