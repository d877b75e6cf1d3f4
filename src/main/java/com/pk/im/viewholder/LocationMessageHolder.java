/*
 * Renders a location message as a title and detail line without the bubble background. A tap hands
 * the message's coordinates and address to the item click listener.
 */
package com.pk.im.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pk.im.R;
import com.pk.im.entity.LocationMessageBean;
import com.pk.im.entity.TUIMessageBean;

/**
 * 位置消息渲染Holder
 */
public class LocationMessageHolder extends MessageContentHolder {

    private TextView tv_addrDetail;
    private TextView tv_addrTitle;
    private LinearLayout lin_location;
    private String selectedText;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        tv_addrDetail = (TextView) itemView.findViewById(R.id.tv_addrDetail);
        tv_addrTitle = (TextView) itemView.findViewById(R.id.tv_addrTitle);
        lin_location = (LinearLayout) itemView.findViewById(R.id.lin_location);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // A message of another type leaves every view untouched, including the bubble background.
        if (!(msg instanceof LocationMessageBean)) {
            return;
        }
        msgContentFrame.setBackground(null);

        LocationMessageBean bean = (LocationMessageBean) msg;

        tv_addrDetail.setText(bean.getAddrDetail());
        tv_addrTitle.setText(bean.getAddrTitle());
        lin_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments go in the order x, y, title, detail, matching onLocationClick(addrx,
                // addry, addrt, addrs). The values are read at click time from the bound message.
                onItemClickListener.onLocationClick(((LocationMessageBean) msg).getGpsX(),
                        ((LocationMessageBean) msg).getGpsY(),
                        ((LocationMessageBean) msg).getAddrTitle(),
                        ((LocationMessageBean) msg).getAddrDetail());
            }
        });

    }

}
