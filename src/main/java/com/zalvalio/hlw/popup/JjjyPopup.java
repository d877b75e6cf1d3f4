/*
 * A confirmation popup built from the popup_jjjy layout, with a settable title and confirm-button
 * label. onViewCreated binds the title and right button and wires the listeners. The right button
 * calls the Sel registered through setSel, while the left button and the close icon dismiss.
 * setTitle and setRithtTitle write into views bound in onViewCreated, so they must run after the
 * content view has been created.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;

public class JjjyPopup extends BasePopupWindow {

    private Context context;
    private TextView tvSure;
    public Sel sel;
    private EditText edContent;
    private TextView tv_title;


    public JjjyPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_jjjy);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvSure = contentView.findViewById(R.id.tv_right);
        // tv_title is kept so setTitle can change the heading after creation.
        tv_title = contentView.findViewById(R.id.tv_title);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only notifies the caller and leaves dismissal to it; with no Sel set the
                // tap is ignored.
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
     * Replaces the confirm button's label; tvSure is null until onViewCreated has run.
     */
    public void setRithtTitle(String title) {
        tvSure.setText(title);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 显示软键盘
     */
    public void showSoftInput() {
        // Returns early while edContent holds no view, since requestFocus and the keyboard call
        // both need it.
        if (edContent == null) {
            return;
        }
        edContent.requestFocus();
        // Waiting 300 ms after requesting focus gives the view time to take focus before the input
        // method is asked to show.
        edContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) edContent.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edContent, 0);
            }
        }, 300);
    }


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
