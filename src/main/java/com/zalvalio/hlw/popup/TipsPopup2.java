/*
 * A centered, scale-animated dialog on popup_tips2 whose title, description and sure label come
 * from the constructor. The strings are only held until setData copies them onto the views, so
 * setData must be called after onViewCreated. Both buttons just forward to TipsClick and neither
 * one dismisses, so the listener is responsible for closing the dialog.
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

public class TipsPopup2 extends BasePopupWindow {

    private TextView tv_title, tv_des, tv_cancel, tv_sure;
    /**
     * Kept from the constructor until setData writes them onto the views.
     */
    private String title;
    private String des;
    private String sure_title;
    public TipsClick tipsClick;

    private Context context;

    public TipsPopup2(Context context, String title, String des, String sure_title) {
        super(context);
        this.title = title;
        this.des = des;
        this.sure_title = sure_title;
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tips2);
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

    @Override
    public void onViewCreated(View contentView) {
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored and the dialog stays open.
                if (getTipsClick() != null) {
                    getTipsClick().cancel();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTipsClick() != null) {
                    getTipsClick().sure();
                }
            }
        });
    }


    /**
     * Without this call the views keep whatever text the layout gives them, because the
     * constructor values are not applied anywhere else.
     */
    public void setData() {
        tv_title.setText(title);
        tv_des.setText(des);
        tv_sure.setText(sure_title);
    }


    public TipsClick getTipsClick() {
        return tipsClick;
    }

    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }


    public interface TipsClick {
        void cancel();

        void sure();
    }
}
