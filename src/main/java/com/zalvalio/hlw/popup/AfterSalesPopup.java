/*
 * Shows a centred, scale-animated after-sales dialog with a text box, a picture list and a
 * selection row, and hands user actions to a caller-supplied Sel. The popup library builds the
 * view in onCreateContentView and then calls onViewCreated, where views are looked up and click
 * listeners attached. Callers fill the picture list and labels through the exposed views and
 * getters. They must set Sel before the user taps the selection row or the confirm button, because
 * those listeners call it without a null check.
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

public class AfterSalesPopup extends BasePopupWindow {
    private Context context;
    public TextView tvSel;

    public EditText ed_content;
    private RecyclerView pic_recyclerview;
    public TextView tv_size;

    public AfterSalesPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_after_sales);
    }


    @Override
    public void onViewCreated(View contentView) {
        // These lookups run only once the content view exists, so the public view fields stay null
        // until then.
        ed_content=findViewById(R.id.ed_content);
        tv_size=findViewById(R.id.tv_size);
        pic_recyclerview=findViewById(R.id.pic_recyclerview);
        tvSel = (TextView) contentView.findViewById(R.id.tv_sel);
        contentView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AfterSalesPopup.this.dismiss();
            }
        });
        contentView.findViewById(R.id.lin_sel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSel().sel();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so an empty box passes an empty string to the
                // listener.
                String content = ((EditText) findViewById(R.id.ed_content)).getText().toString();
                getSel().sure(content);
            }
        });
    }



    /**
     * Callback for the popup's two actions: sure receives the typed text, and sel reports a tap on
     * the selection row.
     */
    public interface Sel {
       void sure(String text);
       void sel();
    }
     public RecyclerView getPic_recyclerview(){
        return pic_recyclerview;
     }
    public TextView getTvSel(){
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

    public Sel sel;
}
