/*
 * Renders a job or order card in the chat list. layoutVariableViews strips the chat bubble and
 * avatars. It then fills the cover image, brand, size, description, price and count from a
 * JobMessageBean. A tap on the card reports the order code and both user codes through the
 * inherited item click listener. The constructor binds only the views that this bind step uses.
 */
package com.pk.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.util.GlideUtils;

import com.pk.im.R;
import com.pk.im.entity.JobMessageBean;
import com.pk.im.entity.TUIMessageBean;

/**
 * 任务自定义消息渲染Holder
 */
public class JobMessageHolder extends MessageContentHolder {

    private ImageView image;
    private TextView tv_orderBrandName;
    private RecyclerView recyclerview_label;
    private TextView tv_orderGuigeName;
    private TextView tv_orderBrandName1;
    private TextView tv_price;
    private TextView tv_orderCount;
    private ImageView image_phone;
    private TextView tv_status;
    private LinearLayout lin_x;
    private LinearLayout lin_bob;
    private CardView cardView_right;
    private String selectedText;

    public JobMessageHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.image);
        tv_orderBrandName = (TextView) itemView.findViewById(R.id.tv_orderBrandName);
        tv_orderGuigeName = (TextView) itemView.findViewById(R.id.tv_orderGuigeName);
        tv_orderBrandName1 = (TextView) itemView.findViewById(R.id.tv_orderBrandName1);
        tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        tv_orderCount = (TextView) itemView.findViewById(R.id.tv_orderCount);
        cardView_right = (CardView) itemView.findViewById(R.id.cardView_right);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_job;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Cleared before the type check, so the row loses its bubble and avatars even when the
        // message is not a JobMessageBean.
        msgContentFrame.setBackground(null);
        msgContentFrame.setPadding(0, 0, 0, 0);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        if (!(msg instanceof JobMessageBean)) {
            return;
        }
        JobMessageBean projectMessageBean = (JobMessageBean) msg;

        //设置任务封面图
        String orderPic2 = "";
        // A null or empty cover URL becomes an empty string before it reaches GlideUtils.
        if (!TextUtils.isEmpty(projectMessageBean.getOrderPic2())) {
            orderPic2 = projectMessageBean.getOrderPic2();
        }
        GlideUtils.load(image.getContext(), orderPic2, image);

        tv_orderBrandName.setText(projectMessageBean.getOrderBrandName());
        tv_orderGuigeName.setText("轮胎尺寸：" + projectMessageBean.getOrderGuigeName());


        // The label always shows; only the description after it is dropped when empty.
        if (!TextUtils.isEmpty(projectMessageBean.getOrderDes())) {
            tv_orderBrandName1.setText("其他说明：" + projectMessageBean.getOrderDes());
        } else {
            tv_orderBrandName1.setText("其他说明：");
        }

        //有实付金额时显示实付金额，否则显示订单金额
        if (projectMessageBean.getOrderMoneyShifu() > 0.00) {
            tv_price.setText("¥" + projectMessageBean.getOrderMoneyShifu() + "");
        } else {
            tv_price.setText("¥" + projectMessageBean.getOrderMoney() + "");

        }


        tv_orderCount.setText("数量：" + projectMessageBean.getOrderCount());

        // Re-registered on every bind so that a recycled holder reports the message it currently
        // shows.
        cardView_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userCode2 = "";
                // Null or empty user codes are passed on as empty strings. The order code goes
                // through as given.
                if (!TextUtils.isEmpty(projectMessageBean.getUserCode2())) {
                    userCode2 = projectMessageBean.getUserCode2();
                }
                String userCode = "";
                if (!TextUtils.isEmpty(projectMessageBean.getUserCode())) {
                    userCode = projectMessageBean.getUserCode();
                }

                onItemClickListener.onJobInfoClick(projectMessageBean.getOrderCode(), userCode2, userCode);
            }
        });
    }

}
