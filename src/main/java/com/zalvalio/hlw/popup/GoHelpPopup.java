/*
 * Shows a centred, scale-animated help-request dialog with an editable text, a price label and a
 * rules text, and passes the edited text to a Sel listener on confirm. Callers prefill the text
 * with setContent, the price with setprice and the rules with gz, and may open the keyboard with
 * showSoftInput. Each of these touches views found in onViewCreated, so it must run after the
 * content view is created. Only the close button dismisses the dialog.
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

public class GoHelpPopup extends BasePopupWindow {
    private Context context;
    private EditText edContent;
    public GoHelpPopup.Sel sel;


    private TextView tvSure;
    private TextView tv_gz;
    private TextView tv_price;

    public GoHelpPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_go_help);
    }


    @Override
    public void onViewCreated(View contentView) {
        edContent = (EditText) contentView.findViewById(R.id.ed_content);
        tvSure = (TextView) contentView.findViewById(R.id.tv_sure);
        tv_gz=(TextView)contentView.findViewById(R.id.tv_gz);
        tv_price =(TextView)contentView.findViewById(R.id.tv_price);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edContent.getText().toString();
                // Without a listener the tap is ignored; because the text is read at tap time, any
                // edits made after setContent are what gets passed.
                if (getSel()!=null)
                    getSel().sure(content);

            }
        });
        findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface Sel {
        void sure(String text);
    }
    public void setContent(String content){
        // Fills the editable field, so the user starts from this text and may change it before
        // confirming.
        edContent.setText(content);
    }
    public void setprice(String content){
        tv_price.setText(content);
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
    public void showSoftInput() {
        edContent.requestFocus();
        // Posting with a 300 ms delay gives the dialog time to appear before the keyboard is
        // requested for the focused field.
        edContent .postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edContent
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edContent, 0);
            }

        }, 300);
    }
    public void gz(String txt){
        // HTML parsing turns markup such as <br> into line breaks.
        tv_gz.setText(Html.fromHtml(txt));  // 支持换行

    }
    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }
}
