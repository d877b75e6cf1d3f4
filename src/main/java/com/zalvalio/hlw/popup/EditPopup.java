/*
 * Slides in from the bottom edge and leaves the same way. onViewCreated wires the field, the close
 * icon and the two buttons once the layout from the constructor is inflated. Only the right button
 * reports to sel; the close icon and the left button dismiss without calling it.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet with one text field (the refusal reason). Confirm reports the text; the Sel
 * implementation checks it and closes the popup.
 */
public class EditPopup extends BasePopupWindow {

    /**
     * Bound in onViewCreated and read only when the right button is tapped.
     */
    private EditText ed_content;
    public Sel sel;

    private Context context;

    public EditPopup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_edit);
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

    @Override
    public void onViewCreated(View contentView) {
        ed_content = contentView.findViewById(R.id.ed_content);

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

        contentView.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no Sel set, the tap does nothing and the popup stays open.
                if (getSel() != null) {
                    // The text is trimmed first, so surrounding spaces never reach the receiver,
                    // and an all-blank entry arrives as an empty string.
                    getSel().sure(ed_content.getText().toString().trim());
                }
            }
        });
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    /**
     * Implemented by the caller. sure gets the trimmed field text, which may be empty, and has to
     * dismiss the popup itself.
     */
    public interface Sel {
        void sure(String str);
    }
}
