/*
 * Shows a list of logistics entries, each with a time and a description, in a popup built from
 * popup_log that scales in and out from the centre. onViewCreated binds the list and text views
 * and wires the confirm button. setAdapter fills the RecyclerView from a list of
 * KdsearchByOrderCodeEntity.DataDTO.ListDTO items. The title and button-label setters write into
 * views bound in onViewCreated, so they and setAdapter must be called after the content view
 * exists.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.KdsearchByOrderCodeEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 物流信息
 */
public class LogPopup extends BasePopupWindow {

    private Context context;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_top;
    private TextView tv_top_title;
    private TextView tv_des;
    private RecyclerView recyclerview;

    public Sel sel;


    public LogPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_log);
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = contentView.findViewById(R.id.recyclerview);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_top = contentView.findViewById(R.id.tv_top);
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other confirm buttons here, this one dismisses after notifying,
                // whether or not a Sel is registered.
                if (getSel() != null) {
                    getSel().sure();
                }
                dismiss();
            }
        });
    }


    /**
     * Each call builds a new adapter and layout manager, replacing whatever the list showed
     * before. The list is handed to the adapter as given.
     */
    public void setAdapter(List<KdsearchByOrderCodeEntity.DataDTO.ListDTO> list) {
        CommonAdapter commonAdapter = new CommonAdapter<KdsearchByOrderCodeEntity.DataDTO.ListDTO>(context, R.layout.item_log_info, list) {
            @Override
            public void convert(ViewHolder holder, KdsearchByOrderCodeEntity.DataDTO.ListDTO item) {
                // Each row shows the item's getTime() in tv_time and its getContext() text in
                // tv_des.
                holder.setText(R.id.tv_time, item.getTime());
                holder.setText(R.id.tv_des, item.getContext());

            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(commonAdapter);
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


    /**
     * Sets the label of tv_cancel; this class attaches no click listener to that button.
     */
    public void setleftTitle(String title) {
        tv_cancel.setText(title);
    }

    public void setRightTitle(String title) {
        tv_sure.setText(title);
    }

    public void setTitle(String title) {
        tv_top_title.setText(title);
    }

    public void setTopTitle(String title) {
        // tv_top and tv_top_title are separate views, set by setTopTitle and setTitle
        // respectively.
        tv_top.setText(title);
    }


    public interface Sel {
        void sure();
    }


    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }
}
