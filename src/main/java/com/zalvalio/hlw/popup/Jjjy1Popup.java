/*
 * A confirmation popup built from the popup_jjjy1 layout. onViewCreated wires three buttons: the
 * right button forwards to the caller's Sel callback, and the left button and the close icon both
 * dismiss the popup. The caller registers Sel through setSel before the user can confirm.
 * Confirming does not dismiss the popup, so the caller's sure() decides whether to close it.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;

public class Jjjy1Popup extends BasePopupWindow {

    private Context context;
    private TextView tvSure;
    public Sel sel;
    private EditText edContent;


    public Jjjy1Popup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_jjjy1);
    }

    @Override
    public void onViewCreated(View contentView) {
        // tv_right is the confirm button; it is kept in a field while the other two buttons are
        // only given listeners.
        tvSure = contentView.findViewById(R.id.tv_right);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no Sel registered, tapping confirm does nothing and the popup stays open.
                if (getSel() != null) {
                    getSel().sure();
                }
            }
        });
        contentView.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * 显示软键盘
     */
    public void showSoftInput() {
        // edContent is never looked up from the layout in this class, so nothing happens until it
        // holds a view.
        if (edContent == null) {
            return;
        }
        edContent.requestFocus();
        // The keyboard request waits 300 ms on the view's message queue, which lets the focus
        // request above take effect first.
        edContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) edContent.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edContent, 0);
            }
        }, 300);
    }


    /**
     * Single callback fired by the confirm button; it is not given any input from the popup.
     */
    public interface Sel {
        void sure();
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }


}
