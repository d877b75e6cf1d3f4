package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred dialog asking the user to turn on all-files access. Cancel closes it; the confirm
 * button calls OnSure, which closes it and opens the settings page. The message stays the
 * layout's default text unless setcount is called.
 */
public class PermissionPopup2 extends BasePopupWindow {

    private TextView tvCount;

    public OnSure onSure;

    public PermissionPopup2(Context context) {
        super(context);
        setContentView(R.layout.lib_popup_permission2);
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvCount = contentView.findViewById(R.id.lib_tv_count);
        contentView.findViewById(R.id.lib_tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.lib_tv_sure).setOnClickListener(v -> {
            if (getOnSure() != null) {
                getOnSure().sure();
            }
        });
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
