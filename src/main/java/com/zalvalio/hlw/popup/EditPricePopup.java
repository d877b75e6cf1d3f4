/*
 * Shows a centred, scale-animated price-entry dialog. The caller can fill a rules text with gz and
 * open the keyboard with showSoftInput, and it receives the typed text through Sel when confirm is
 * tapped. All three views are found in onViewCreated, so gz and showSoftInput need the content
 * view to exist. Confirm only reports the text; the close button is the only control here that
 * dismisses the dialog.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class EditPricePopup extends BasePopupWindow {
    public EditPricePopup.Sel sel;
    private Context context;
    private EditText edContent;
    private TextView tvSure;
    private TextView tv_gz;

    public EditPricePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_edit_price);
    }


    @Override
    public void onViewCreated(View contentView) {
        edContent = (EditText) contentView.findViewById(R.id.ed_content);
        tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
        tv_gz = (TextView) contentView.findViewById(R.id.tv_gz);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edContent.getText().toString();
                // With no listener set, tapping confirm does nothing.
                if (getSel() != null) {
                    getSel().sure(content);
                }

            }
        });
        findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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

    public interface Sel {
        void sure(String text);
    }

    public void showSoftInput() {
        edContent.requestFocus();
        // The keyboard request is posted 300 ms later, so the popup has time to be shown and the
        // focused field to be attached to its window.
        edContent.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edContent
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edContent, 0);
            }

        }, 300);
    }

    public void gz(String txt) {
        // The text is parsed as HTML, so markup such as <br> becomes line breaks instead of
        // showing as literal tags.
        tv_gz.setText(Html.fromHtml(txt));  // 支持换行

    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }
}
