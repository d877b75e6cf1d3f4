/*
 * A consent popup for the user privacy policy and service agreement, built from dialog_lead. It
 * scales in and out from the centre. The single-argument constructor turns off dismissal by
 * tapping outside, so the user has to press a button. onViewCreated binds the views and wires the
 * cancel and save buttons to the OnSure callback. setcount then fills the body text, turning two
 * fixed character ranges into coloured links that call OnSure.ys and OnSure.fw. Every action goes
 * through the OnSure registered by setOnSure, and nothing reacts while it is null.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 用户协议与隐私政策提示
 */
public class LeadPopup extends BasePopupWindow {

    TextView tvTitle;
    TextView tvCancel;
    TextView tvSave;
    TextView tv_count;
    public OnSure onSure;

    private Context context;

    public LeadPopup(Context context, String title) {
        super(context);
        this.context = context;
    }

    public LeadPopup(Context context) {
        super(context);
        this.context = context;
        // Tapping outside cannot close this popup, so the only ways out are the buttons wired in
        // onViewCreated.
        setOutSideDismiss(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_lead);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);
        tv_count = findViewById(R.id.tv_count);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses with animation before calling edit(), but only when a listener
                // exists; otherwise the tap does nothing and the popup stays.
                if (getOnSure() != null) {
                    dismiss(true);
                    getOnSure().edit();
                }
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save only notifies sure() and does not dismiss, leaving that to the listener.
                if (getOnSure() != null) {
                    getOnSure().sure();
                }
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

    public void setcount() {
        // The span offsets below are hard-coded character indices into this text, so editing
        // anything before or inside the two bracketed titles shifts them.
        String info = "你可以阅读《用户隐私政策》和《用户服务协议》了解" + context.getResources().getString(R.string.app_name)
                + "详细信息。如你同意,请点击同意开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(info);
        // Range 5..13 (end exclusive) covers characters 5 to 12, the first bracketed title
        // 《用户隐私政策》 including its brackets. Range 14..22 covers characters 14 to 21, the second
        // title 《用户服务协议》; character 13 is the 和 between them.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, cn.pk.mylibrary.R.color._485EE1)), 5, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, cn.pk.mylibrary.R.color._485EE1)), 14, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getOnSure() != null) {
                    getOnSure().ys();
                }
            }

            // Overriding without calling super drops the default link colour and underline, so the
            // ForegroundColorSpan set above supplies the colour.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 5, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getOnSure() != null) {
                    getOnSure().fw();
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 14, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A highlight colour of 0 is fully transparent, so tapping a link leaves no coloured
        // background.
        tv_count.setHighlightColor(0);
        // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan onClick
        // methods; without it the links would not respond.
        tv_count.setMovementMethod(LinkMovementMethod.getInstance());
        tv_count.setText(spannableString);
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

    /**
     * sure and edit back the two buttons; ys and fw back the first and second link in the body
     * text.
     */
    public interface OnSure {
        void sure();

        void edit();

        void ys();

        void fw();
    }
}
