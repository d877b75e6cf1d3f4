/*
 * A popup for entering a refund amount, built from popup_refund_price, that scales in and out from
 * the centre. The constructor disables outside-tap dismissal, so the close icon is the only
 * built-in way out. Closing calls SelCancle.cancle when it is set and then dismisses. Confirming
 * passes the raw text of ed_price to Sel.sure and leaves the popup open. The title, label and
 * visibility setters act on views bound in onViewCreated.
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

/**
 * 申请退款
 */
public class RefundPricePopup extends BasePopupWindow {

    private Context context;
    /**
     * Companion view next to tv_cancel that setleftGone hides together with it.
     */
    View view;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_top_title;
    private TextView tv_des;
    private EditText ed_price;
    private TextView tv_title;

    public Sel sel;

    public SelCancle selCancle;


    public RefundPricePopup(Context context) {
        super(context);
        this.context = context;
        // Outside taps are ignored, so the popup closes only through the close icon or an explicit
        // dismiss by the caller.
        setOutSideDismiss(false);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_refund_price);
    }

    @Override
    public void onViewCreated(View contentView) {
        ed_price = contentView.findViewById(R.id.ed_price);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        view = contentView.findViewById(R.id.view);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_top_title = contentView.findViewById(R.id.tv_top_title);


        contentView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback fires before dismissal, and dismissal happens even when no
                // SelCancle is registered.
                if (getSelCancle() != null) {
                    getSelCancle().cancle();
                }
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text is passed unparsed and unchecked; for example an empty field
                // yields "" and "12.5" yields "12.5", leaving validation to the listener.
                String s = ed_price.getText().toString();
                if (getSel() != null) {
                    getSel().sure(s);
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


    public void setleftTitle(String title) {
        tv_cancel.setText(title);
    }

    /**
     * Sets both tv_cancel and its companion view to GONE, so no layout space is kept for them.
     */
    public void setleftGone() {
        tv_cancel.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }


    public void setRightTitle(String title) {
        tv_sure.setText(title);
    }

    public void setTitle(String title) {
        tv_top_title.setText(title);
    }


    public interface Sel {
        void sure(String price);
    }

    /**
     * Separate from Sel so a caller can listen for the close icon without handling confirmation.
     */
    public interface SelCancle {
        void cancle();
    }

    public SelCancle getSelCancle() {
        return selCancle;
    }

    public void setSelCancle(SelCancle selCancle) {
        this.selCancle = selCancle;
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }
}
