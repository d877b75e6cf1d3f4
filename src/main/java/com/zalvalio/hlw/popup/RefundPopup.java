/*
 * A refund-application popup built from popup_refund that scales in and out from the centre.
 * onViewCreated binds the image list and selection label and wires three controls. The close icon
 * dismisses, the selection row calls Sel.sel, and confirm reads ed_content and passes its text to
 * Sel.sure. The getters expose the RecyclerView and selection label so the caller can fill them.
 * Sel must be registered before the user taps these controls, because both callbacks are invoked
 * without a null check.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 申请退款
 */
public class RefundPopup extends BasePopupWindow {

    private Context context;
    private TextView tvSel;
    private RecyclerView pic_recyclerview;
    public Sel sel;


    public RefundPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_refund);
    }

    @Override
    public void onViewCreated(View contentView) {
        pic_recyclerview = findViewById(R.id.pic_recyclerview);
        tvSel = contentView.findViewById(R.id.tv_sel);

        contentView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.lin_sel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSel() is dereferenced directly, so a missing Sel raises a
                // NullPointerException here.
                getSel().sel();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text box is looked up again on each tap, so the content is read at confirm
                // time. Empty input is passed through as an empty string.
                EditText editText = findViewById(R.id.ed_content);
                String s = editText.getText().toString();
                // Confirm does not dismiss; the caller's sure(content) decides what happens next.
                getSel().sure(s);
            }
        });
    }

    /**
     * Returned so the caller can attach its own adapter and layout manager for pictures.
     */
    public RecyclerView getPic_recyclerview() {
        return pic_recyclerview;
    }

    public TextView getTvSel() {
        return tvSel;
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

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }


    public interface Sel {
        void sel();

        void sure(String content);
    }
}
