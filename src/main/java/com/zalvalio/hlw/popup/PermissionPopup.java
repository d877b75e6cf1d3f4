/*
 * A permission-explanation popup built from popup_permission that scales in and out from the
 * centre. onViewCreated binds the title and description views and wires two buttons. Cancel always
 * dismisses with animation, while save dismisses and then calls OnSure.sure only when a listener
 * is registered. settitle and setcount fill the text afterwards and need onViewCreated to have run
 * first.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 权限提示
 */
public class PermissionPopup extends BasePopupWindow {

    TextView tvTitle;
    TextView tv_des;

    public OnSure onSure;


    private Context context;

    public PermissionPopup(Context context, String title) {
        super(context);
        this.context = context;
    }

    public PermissionPopup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_permission);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        // dismiss(true) closes the popup with its dismiss animation.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            // Without an OnSure the save button neither dismisses nor notifies, so the popup stays
            // open.
            if (getOnSure() != null) {
                dismiss(true);
                getOnSure().sure();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }

    /**
     * Puts the given text into the description view tv_des.
     */
    public void setcount(String text) {

        tv_des.setText(text);
    }

    public void settitle(String title) {
        tvTitle.setText(title);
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
