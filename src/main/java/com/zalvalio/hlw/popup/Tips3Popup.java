/*
 * A centered confirm dialog on popup_tips6 that is laid out like a title, body and two-button
 * prompt, with text set through setters after the content view exists. Cancel and the close icon
 * dismiss it with animation. tv_save calls OnSure.sure when a listener is set, and it closes the
 * dialog in every case.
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

public class Tips3Popup extends BasePopupWindow {
    TextView tvTitle;
    TextView tv_des;
    TextView tv_save;
    TextView tv_cancel;
    public OnSure onSure;

    private Context context;

    public Tips3Popup(Context context, String title) {
        super(context);
        this.context = context;
    }

    public Tips3Popup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tips6);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        tv_save = contentView.findViewById(R.id.tv_save);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss(true));
        contentView.findViewById(R.id.image_close).setOnClickListener(view -> dismiss(true));

        // The trailing dismiss closes the dialog even when no listener is set, and when one is set
        // sure runs after the first dismiss request.
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            if (getOnSure() != null) {
                dismiss(true);
                getOnSure().sure();
            }
            dismiss();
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
     * Sets the body text on tv_des; all four setters need onViewCreated to have found their views
     * first.
     */
    public void setcount(String str) {
        tv_des.setText(str);
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightTitle(String title) {
        tv_save.setText(title);
    }

    public void setLetfTitle(String title) {
        tv_cancel.setText(title);
    }

    public interface OnSure {
        void sure();
    }

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }
}
