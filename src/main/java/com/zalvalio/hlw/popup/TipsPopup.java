/*
 * Keeps the four text views found in onViewCreated, so setters can change the heading, the message
 * and both button labels after the layout exists. Before that the fields are still unbound. With
 * no Sel set, confirm does nothing and the dialog stays up.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Confirm dialog with a heading, a message and cancel/confirm buttons. Cancel closes it; confirm
 * only reports, so the Sel implementation closes it.
 */
public class TipsPopup extends BasePopupWindow {

    private TextView tv_top, tv_top_title, tv_cancel, tv_sure;
    public Sel sel;

    private Context context;

    public TipsPopup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_tips);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_top = contentView.findViewById(R.id.tv_top);
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No argument is passed, so the receiver acts on state it already holds.
                if (getSel() != null) {
                    getSel().sure();
                }
            }
        });
    }

    public void setTopTitle(String str) {
        tv_top.setText(str);
    }

    public void setTitle(String str) {
        tv_top_title.setText(str);
    }

    /**
     * Only relabels the cancel button; tapping it still just dismisses.
     */
    public void setleftTitle(String str) {
        tv_cancel.setText(str);
    }

    public void setRightTitle(String str) {
        tv_sure.setText(str);
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    /**
     * Implemented by the caller. sure runs on confirm and decides whether the dialog closes.
     */
    public interface Sel {
        void sure();
    }
}
