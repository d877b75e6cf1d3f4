package cn.pk.mylibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred "上传中" indicator shown while a file is uploaded; the caller dismisses it when the
 * upload ends. Taps outside and the back key do not close it.
 */
public class UploadProgressDialog extends BasePopupWindow {

    public UploadProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.lib_dialog_upload_progress);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }
}
