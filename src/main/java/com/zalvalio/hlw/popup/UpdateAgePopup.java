/*
 * Slides in from the bottom edge and leaves the same way. setContent fills the field in advance;
 * it writes the field bound in onViewCreated, so it works only after the layout is created. Cancel
 * dismisses without reporting, and with no Sel set, confirm does nothing.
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
 * Bottom sheet to type the age. Confirm reports the text; the Sel implementation checks it and
 * closes the popup.
 */
public class UpdateAgePopup extends BasePopupWindow {

    private EditText ed_content;
    public Sel sel;

    private Context context;

    public UpdateAgePopup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_update_age);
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

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    // The trimmed text is passed as typed. Nothing here checks that it is a
                    // number, so a blank or non-numeric entry reaches the receiver.
                    getSel().sure(ed_content.getText().toString().trim());
                }
            }
        });
    }

    public void setContent(String str) {
        ed_content.setText(str);
        // Placing the selection at the text length puts the cursor after the last character; for
        // "25" that is index 2.
        ed_content.setSelection(ed_content.getText().length());
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    /**
     * Implemented by the caller. sure gets the trimmed text and has to dismiss the popup itself.
     */
    public interface Sel {
        void sure(String str);
    }
}
