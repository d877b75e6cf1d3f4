/*
 * A bottom sheet that shows an image loaded from a URL, with a cancel button and a lin_wx button
 * that calls Sel.wx. Outside taps do not close it, so cancel is the only button here that
 * dismisses; tapping lin_wx leaves the popup open for the caller to close.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.pk.mylibrary.util.GlideUtils;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SharePopup extends BasePopupWindow {

    public Sel sel;

    private Context context;

    public SharePopup(Context context) {
        super(context);
        this.context = context;
        // Touches outside the popup do not dismiss it.
        setOutSideDismiss(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share);
    }


    /**
     * Assigned in onViewCreated; setImage loads into it, so images can only be set once the
     * content view exists.
     */
    private ImageView image;

    @Override
    public void onViewCreated(View contentView) {
        image = contentView.findViewById(R.id.image);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contentView.findViewById(R.id.lin_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if no Sel is set, and the popup is not dismissed here in either
                // case.
                if (getSel() != null) {
                    getSel().wx();
                }
            }
        });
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

    public void setImage(String url) {
        GlideUtils.load2(context, url, image);
    }


    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }


    public interface Sel {
        void sure();

        void wx();
    }
}
