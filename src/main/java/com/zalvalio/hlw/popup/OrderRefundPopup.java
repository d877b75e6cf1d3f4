/*
 * A bottom-sheet popup for an order refund, built from popup_order_refund, that slides up from the
 * bottom and back down. onViewCreated only looks up the views and stores them in public fields.
 * Callers fill in the price, order number, time, image and amount directly and read the entered
 * amount from ed_price. No click listeners are attached here, so any button handling is up to the
 * caller.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 订单退款
 */
public class OrderRefundPopup extends BasePopupWindow {

    private Context context;
    /**
     * These view fields are public and stay null until onViewCreated has bound them.
     */
    public TextView tv_price;
    public TextView tv_orderNo;
    public TextView tv_time;
    public TextView tv_kt_price;
    public TextView tv_sure;
    public EditText ed_price;
    public TextView tv_title;
    public ImageView img_head;
    public Sel sel;


    public OrderRefundPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_order_refund);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_price = contentView.findViewById(R.id.tv_price);
        img_head = contentView.findViewById(R.id.img_head);
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_orderNo = contentView.findViewById(R.id.tv_orderNo);
        tv_time = contentView.findViewById(R.id.tv_time);
        ed_price = contentView.findViewById(R.id.ed_price);
        tv_kt_price = contentView.findViewById(R.id.tv_kt_price);

    }


    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();

    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }


    /**
     * Callback contract with two actions, sure and wx; the caller registers an implementation
     * through setSel.
     */
    public interface Sel {
        void sure();

        void wx();
    }
}
