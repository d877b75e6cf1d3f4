package cn.pk.mylibrary.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Banner that explains why a permission is asked, shown (usually at the top) while the system
 * permission dialog is open. Its button calls OnSure; the callers dismiss it there and again when
 * the request answers.
 */
public class PermissionPopup1 extends BasePopupWindow {

    private TextView tvTitle;
    private TextView tvCount;

    public OnSure onSure;

    public PermissionPopup1(Context context) {
        super(context);
        setContentView(R.layout.lib_popup_permission1);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideTouchable(true);
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.lib_tv_title);
        tvCount = contentView.findViewById(R.id.lib_tv_count);
        contentView.findViewById(R.id.lib_tv_sure).setOnClickListener(v -> {
            // With no OnSure set the button does nothing.
            if (getOnSure() != null) {
                getOnSure().sure();
            }
        });
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public void setcount(String count) {
        tvCount.setText(count);
    }

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure();
    }
}
