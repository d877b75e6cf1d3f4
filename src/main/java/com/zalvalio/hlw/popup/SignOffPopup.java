/*
 * A centered, scale-animated form with a phone field and a code field that forwards its three
 * button taps to TipsClick. tv_yzm sends the current phone text to yzm, tv_sure sends both fields
 * to sure, and tv_cancel calls cancel. No button dismisses the popup, so the listener decides when
 * to close it. setData only writes sure_title onto tv_sure and must run after onViewCreated.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class SignOffPopup extends BasePopupWindow {

    private TextView tv_cancel, tv_sure, tv_yzm;
    private EditText ed_phone, ed_yzm;

    public TipsClick tipsClick;

    private String title;
    private String des;
    private String sure_title;
    private Context context;

    public SignOffPopup(Context context, String title, String des, String sure_title) {
        super(context);
        this.title = title;
        this.des = des;
        this.sure_title = sure_title;
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_signoff);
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
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_yzm = contentView.findViewById(R.id.tv_yzm);
        ed_phone = contentView.findViewById(R.id.ed_phone);
        ed_yzm = contentView.findViewById(R.id.ed_yzm);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies the listener; with no listener it has no effect at all.
                if (getTipsClick() != null) {
                    getTipsClick().cancel();
                }
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTipsClick() != null) {
                    // Both fields are passed exactly as typed, possibly empty; nothing is checked
                    // here, so the listener must validate the phone and code.
                    getTipsClick().sure(ed_phone.getText().toString(), ed_yzm.getText().toString());
                }
            }
        });
        tv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTipsClick() != null) {
                    // Sends only the phone text, so a code request can be made before the code
                    // field is filled.
                    getTipsClick().yzm(ed_phone.getText().toString());
                }
            }
        });
    }


    public void setData() {
        tv_sure.setText(sure_title);
    }

    /**
     * Exposes the code button so the caller can update its text or enabled state after handling
     * yzm.
     */
    public TextView getTv_yzm() {
        return tv_yzm;
    }

    public TipsClick getTipsClick() {
        return tipsClick;
    }

    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }


    public interface TipsClick {
        void yzm(String phone);
        void cancel();

        void sure(String phone, String code);
    }
}
