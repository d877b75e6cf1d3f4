/*
 * Shows a centered modal with an optional title and message, an optional second title and message,
 * and either one dismiss button or a cancel/confirm pair. The constructors copy the texts and the
 * two-button flag into the fragment arguments. onCreateDialog reads them back, inflates the
 * layout, sizes the window and then calls doBusiness, which wires the buttons and fills the views
 * through setmessage and setshow. The confirm button only forwards to the OnMessageClick listener,
 * which the caller sets after construction.
 */
package cn.pk.mylibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.pk.mylibrary.R;
import cn.pk.mylibrary.util.Utils;

public class MessageButDialog extends DialogFragment {
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private String title;
    private String title1;
    TextView tv_sure;
    TextView tv_go;
    View v1;
    TextView tvTitle;
    TextView tvTitle1;
    TextView tvMessage;
    TextView tvMessage1;
    private String message;
    private String message1;
    /**
     * When true the dialog shows both buttons; when false it shows only the single acknowledge
     * button.
     */
    private boolean isshow = false;

    /**
     * Used when the system re-creates the dialog; the texts come back from the arguments.
     */
    public MessageButDialog() {
    }

    public MessageButDialog(String title, String message) {
        this.title = title;
        this.message = message;
        // Storing the texts as arguments lets the no-argument constructor path rebuild the same
        // dialog after the system re-creates the fragment.
        keepArguments();
    }

    public MessageButDialog(String title, String message,String title1,String message1) {
        this.title = title;
        this.message = message;
        this.title1 = title1;
        this.message1 = message1;
        keepArguments();
    }

    public MessageButDialog(String title, String message, boolean isshow) {
        this.title = title;
        this.message = message;
        this.isshow = isshow;
        keepArguments();
    }

    /**
     * The keys here must match those read in onCreateDialog; a null string is stored as null and
     * read back as null.
     */
    private void keepArguments() {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("title1", title1);
        args.putString("message1", message1);
        args.putBoolean("isshow", isshow);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The context must be an Activity, since it is cast here and used later to measure the
        // screen width.
        this.activity = (Activity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments overwrite the fields, so after re-creation the texts come from the Bundle
        // instead of from a constructor that is no longer called.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            message = args.getString("message");
            title1 = args.getString("title1");
            message1 = args.getString("message1");
            isshow = args.getBoolean("isshow");
        }
        inflater = LayoutInflater.from(context);
        Dialog mproceDialog = new Dialog(context, R.style.processDialog);
        View v = inflater.inflate(R.layout.message_but_dialog, null);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        tvMessage = (TextView) v.findViewById(R.id.tv_message);
        tvTitle1 = (TextView) v.findViewById(R.id.tv_title1);
        tvMessage1 = (TextView) v.findViewById(R.id.tv_message1);
        tv_sure = (TextView) v.findViewById(R.id.tv_sure);
        tv_go = (TextView) v.findViewById(R.id.tv_go);
        v1 = v.findViewById(R.id.v1);
        mproceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside closes the dialog the same way the acknowledge button does.
        mproceDialog.setCanceledOnTouchOutside(true);
        mproceDialog.setContentView(v);
        Window window = mproceDialog.getWindow();
        //输入法弹出时平移界面
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window takes 80% of the width reported by Utils.getWidthPixels; for example 1080
        // gives 864 pixels, and any fraction is truncated by the int cast.
        lp.width = (int) (Utils.getWidthPixels(activity) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The views are looked up above, so doBusiness must run after inflation or its setters
        // would hit null fields.
        doBusiness();
        return mproceDialog;
    }


    private void doBusiness() {

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only dismisses; no callback is fired for it.
                dismiss();
            }
        });
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button does not dismiss the dialog itself, so the listener must do
                // that if needed. The listener is not kept in the arguments, so after re-creation
                // it is null and a tap does nothing until it is set again.
                if (getOnMessageClick() != null) {
                    getOnMessageClick().go();
                }
            }
        });
        setmessage(title, message);
        setshow(isshow);
    }

    /**
     * 设置显示样式
     *
     * @param isShow
     */
    public void setshow(boolean isShow) {
        // Touches the views, so it may only be called once onCreateDialog has run. With true, the
        // left button becomes cancel with a dark text color, and the divider v1 and the confirm
        // button appear. With false, both are hidden and the left button becomes the single
        // acknowledge button.
        if (isShow) {
            tv_sure.setTextColor(ContextCompat.getColor(context, R.color._333333));
            v1.setVisibility(View.VISIBLE);
            tv_go.setVisibility(View.VISIBLE);
            tv_sure.setText("取 消");
            tv_go.setText("确 定");
        } else {
            v1.setVisibility(View.GONE);
            tv_go.setVisibility(View.GONE);
            tv_sure.setText("知道了");
        }
    }

    /**
     * 设置消息文字
     *
     * @param msg
     */
    public void setmessage(String title, String msg) {
        // Each text view is hidden when its string is null or empty. The second title and message
        // come from the fields, not the parameters. They are reset to hidden first, so only
        // non-empty values show.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(msg)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(msg);
        }
        tvMessage1.setVisibility(View.GONE);
        tvTitle1.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(title1)) {
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle1.setText(title1);
        }
        if (!TextUtils.isEmpty(message1)) {
            tvMessage1.setVisibility(View.VISIBLE);
            tvMessage1.setText(message1);
        }
    }

    /**
     * Public and settable either directly or through setOnMessageClick; it is read again on each
     * confirm tap.
     */
    public MessageButDialog.OnMessageClick onMessageClick;

    public MessageButDialog.OnMessageClick getOnMessageClick() {
        return onMessageClick;
    }

    public void setOnMessageClick(MessageButDialog.OnMessageClick onMessageClick) {
        this.onMessageClick = onMessageClick;
    }

    /**
     * Callback for the confirm button; go takes no arguments and is called from the click listener
     * on the main thread.
     */
    public interface OnMessageClick {
        void go();
    }
}
