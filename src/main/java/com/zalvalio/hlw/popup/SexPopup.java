/*
 * A bottom sheet with two choice rows that keeps one int choice and reports it on confirm. Tapping
 * lin_nan calls setData(1) and tapping lin_nv calls setData(0). setData stores the value and moves
 * the highlighted background to the chosen row. The confirm button passes the stored value to
 * SexClick and then closes the popup.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.zalvalio.hlw.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SexPopup extends BasePopupWindow {

    private LinearLayout lin_nan, lin_nv;
    /**
     * Starts at 0, so confirming without any tap reports 0 even though no row has been highlighted
     * yet.
     */
    private int sex = 0;
    public SexClick sexClick;

    private Context context;

    public SexPopup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_sex);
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
        lin_nan = contentView.findViewById(R.id.lin_nan);
        lin_nv = contentView.findViewById(R.id.lin_nv);

        lin_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(1);
            }
        });

        lin_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData(0);
            }
        });


        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the confirm tap does nothing and the popup stays open.
                if (getSexClick() != null) {
                    getSexClick().sure(sex);
                    dismiss();
                }
            }
        });
    }

    /**
     * Callers can use this to preselect a value, but only after onViewCreated has found both rows.
     * Any value other than 1, such as 0 or 2, highlights lin_nv, yet sure later reports the raw
     * value unchanged.
     */
    public void setData(int sex) {
        this.sex = sex;
        if (sex == 1) {
            lin_nan.setBackgroundResource(R.drawable.shape_f0f0f0_005acc_r20);
            lin_nv.setBackgroundResource(R.drawable.shape_f0f0f0_r20);
        } else {
            lin_nan.setBackgroundResource(R.drawable.shape_f0f0f0_r20);
            lin_nv.setBackgroundResource(R.drawable.shape_f0f0f0_005acc_r20);
        }

    }

    public interface SexClick {
        void sure(int sex);
    }


    public SexClick getSexClick() {
        return sexClick;
    }

    public void setSexClick(SexClick sexClick) {
        this.sexClick = sexClick;
    }
}
