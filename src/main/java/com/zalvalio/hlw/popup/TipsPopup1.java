/*
 * A dialog on popup_tips1 with a title, a cancel button and a sure button; outside taps do not
 * close it. Cancel notifies SelCancle if one is set and always dismisses. Sure only calls Sel.sure
 * and leaves closing to the caller. setleftGone hides the cancel button together with the separate
 * view.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopup1 extends BasePopupWindow {

    private TextView tv_top_title, tv_cancel, tv_sure;
    /**
     * Hidden together with tv_cancel in setleftGone.
     */
    View view;
    public Sel sel;
    public SelCancle selCancle;

    private Context context;

    public interface SelCancle {
        void cancle();
    }

    public TipsPopup1(Context context) {
        super(context);
        this.context = context;
        setOutSideDismiss(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_tips1);
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        view = contentView.findViewById(R.id.view);

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelCancle() != null) {
                    getSelCancle().cancle();
                }
                // Runs whether or not a SelCancle is set, so cancel always closes the dialog.
                dismiss();
            }
        });

        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure does not dismiss; the Sel implementation must close the dialog if that is
                // wanted.
                if (getSel() != null) {
                    getSel().sure();
                }
            }
        });
    }

    public void setleftTitle(String str) {
        tv_cancel.setText(str);
    }

    /**
     * GONE rather than INVISIBLE, so both views give up their space in the layout.
     */
    public void setleftGone() {
        tv_cancel.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    public void setRightTitle(String str) {
        tv_sure.setText(str);
    }


    public void setTitle(String str) {
        tv_top_title.setText(str);
    }


    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public SelCancle getSelCancle() {
        return selCancle;
    }

    public void setSelCancle(SelCancle selCancle) {
        this.selCancle = selCancle;
    }

    public interface Sel {
        void sure();
    }
}
