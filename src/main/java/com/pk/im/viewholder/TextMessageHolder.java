/*
 * Renders a text message through FaceManager so that emoji codes display. It first sets a default
 * color by sender side and picks the text, extra or a placeholder. It then applies the optional
 * font size and color overrides from properties.
 */
package com.pk.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pk.im.R;
import com.pk.im.component.face.FaceManager;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;

/**
 * 文本消息渲染Holder
 */
public class TextMessageHolder extends MessageContentHolder {

    private TextView msgBodyText;
    private String selectedText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        if (!(msg instanceof TextMessageBean)) {
            return;
        }
        TextMessageBean textBean = (TextMessageBean) msg;

        // 根据是否消息发送者是自己，改变消息字体颜色
        if (msg.isSelf()) {
            msgBodyText.setTextColor(msgBodyText.getResources().getColor(R.color._ffffff));
        } else {
            msgBodyText.setTextColor(msgBodyText.getResources().getColor(R.color._333333));
        }
        msgBodyText.setVisibility(View.VISIBLE);
        //优先显示text，其次extra，都没有时显示不支持的自定义消息
        if (textBean.getText() != null) {
            FaceManager.handlerEmojiText(msgBodyText, textBean.getText(), false);
        } else if (!TextUtils.isEmpty(textBean.getExtra())) {
            FaceManager.handlerEmojiText(msgBodyText, textBean.getExtra(), false);
        } else {
            FaceManager.handlerEmojiText(msgBodyText, "不支持的自定义消息", false);
        }


        // Zero means unset for the size and both colors, so the layout's size or the default color
        // above is kept.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (textBean.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }

}
