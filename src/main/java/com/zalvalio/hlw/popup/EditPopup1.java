/*
 * Shows a text-input popup and passes the entered text to a Sel listener on confirm; the cancel
 * and close buttons only dismiss it. Views are looked up in onViewCreated, so showSoftInput and
 * the listeners depend on that having run.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;

public class EditPopup1 extends BasePopupWindow {
    /**
     * This field is public and can also be set through setSel; a null value makes confirm do
     * nothing.
     */
    public EditPopup1.Sel sel;
    private Context context;
    private EditText edContent;
    private TextView tvSure;//确定

    public EditPopup1(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_edit1);
    }


    @Override
    public void onViewCreated(View contentView) {
        edContent = (EditText) contentView.findViewById(R.id.ed_content);
        tvSure = (TextView) contentView.findViewById(R.id.tv_right);//确定
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edContent.getText().toString();
                // Confirming does not dismiss the popup, so closing it after a confirmed entry is
                // left to the listener.
                if (getSel()!=null)
                    getSel().sure(content);

            }
        });
        contentView.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });//取消
        contentView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface Sel {
        void sure(String text);
    }

    public void showSoftInput() {
        edContent.requestFocus();
        // The 300 ms delay lets the popup's window finish appearing before the keyboard is
        // requested; requestFocus runs first so that this field is the keyboard's target.
        edContent.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edContent
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edContent, 0);
            }

        }, 300);
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }
}
