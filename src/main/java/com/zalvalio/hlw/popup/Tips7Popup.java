/*
 * The heading and the body are set from outside through setTopTitle and setTitle. No callback
 * exists, so the caller never learns which control closed the notice.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred notice that shows a text (the order remarks); every button closes it.
 */
public class Tips7Popup extends BasePopupWindow {

    private TextView tv_top, tv_top_title;

    private Context context;

    public Tips7Popup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_tips7);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_top = contentView.findViewById(R.id.tv_top);
        tv_top_title = contentView.findViewById(R.id.tv_top_title);

        // One shared listener serves the close icon, cancel, save and confirm, and all it does is
        // dismiss.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        contentView.findViewById(R.id.iv_close).setOnClickListener(close);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(close);
        contentView.findViewById(R.id.tv_save).setOnClickListener(close);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(close);
    }

    /**
     * Writes to views bound in onViewCreated, so it and setTitle work only after the layout is
     * created.
     */
    public void setTopTitle(String str) {
        tv_top.setText(str);
    }

    public void setTitle(String str) {
        tv_top_title.setText(str);
    }
}
