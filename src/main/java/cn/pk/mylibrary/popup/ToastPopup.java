package cn.pk.mylibrary.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Short message box used by the screens' showToast/toast/toasterr. The caller shows it and closes
 * it after 1.5 s; it does not dim or block the screen.
 */
public class ToastPopup extends BasePopupWindow {

    private TextView tvDes;

    public ToastPopup(Context context) {
        super(context);
        setContentView(R.layout.lib_popup_toast);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideTouchable(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvDes = contentView.findViewById(R.id.lib_tv_des);
    }

    /**
     * @param state 0 success (dark box), 1 failure (red box)
     * @param des   the message
     */
    public void setData(int state, String des) {
        tvDes.setBackgroundColor(ContextCompat.getColor(tvDes.getContext(),
                state == 0 ? R.color.lib_toast_success : R.color.lib_toast_error));
        tvDes.setText(des);
    }
}
