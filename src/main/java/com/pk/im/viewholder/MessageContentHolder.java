package com.pk.im.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.util.GlideUtils;

import com.pk.im.R;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.interfaces.OnItemImageClickListener;
import com.pk.im.utils.MyTimeUtils;
import com.pk.im.view.MaxWidthFrameLayout;

/**
 * Base of the message holders. itemView is message_adapter_item_content1; the layout of the
 * message type (getVariableLayout) is put into its msg_content_fl when the holder is made, so the
 * subclass finds its views right after super(). layoutViews fills the common part (time, avatar,
 * side, bubble) and then calls layoutVariableViews.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected MaxWidthFrameLayout msgContentFrame;
    protected LinearLayout msgContentLinear;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView chatTimeText;
    protected OnItemImageClickListener onItemClickListener;
    protected Properties properties = new Properties();

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        if (getVariableLayout() != 0 && msgContentFrame.getChildCount() == 0) {
            View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        }
        // Parts of the item layout this chat does not use.
        hide(R.id.message_sending_pb);
        hide(R.id.message_status_iv);
        hide(R.id.is_read_tv);
        hide(R.id.audio_unread);
        hide(R.id.select_checkbox);
        hide(R.id.user_name_tv);
    }

    private void hide(int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void setOnItemClickListener(OnItemImageClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Own messages sit on the right with the right avatar and a blue bubble, the peer's on the left
     * with a white one. The time shows above each message.
     */
    public void layoutViews(TUIMessageBean msg, int position) {
        chatTimeText.setVisibility(View.VISIBLE);
        chatTimeText.setText(MyTimeUtils.getTimeFormatText(msg.getMsgTime()));
        boolean self = msg.isSelf();
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        GlideUtils.loadCircle(itemView.getContext(), msg.getPhoto(), icon);
        msgContentLinear.setGravity((self ? Gravity.END : Gravity.START) | Gravity.TOP);
        setSide(msgContentFrame, self);
        setSide(leftUserIcon, false);
        setSide(rightUserIcon, true);
        int padding = (int) (10 * itemView.getResources().getDisplayMetrics().density);
        msgContentFrame.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(padding);
        bubble.setColor(self ? Color.parseColor("#152FDE") : Color.WHITE);
        msgContentFrame.setBackground(bubble);
        layoutVariableViews(msg, position);
    }

    /**
     * Puts view at the end (right) or the start of a vertical LinearLayout parent.
     */
    private static void setSide(View view, boolean end) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = end ? Gravity.END : Gravity.START;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Text size and colours of a text message; 0 means the holder's own default.
     */
    public static class Properties {

        private int chatContextFontSize;
        private int leftChatContentFontColor;
        private int rightChatContentFontColor;

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }
    }
}
