/*
 * Shows a one-column list over the caller's own list of SelectEntity rows, drawing each title in
 * one colour when selected and another when not. A tap clears every flag, sets the tapped row,
 * redraws the list, passes the list back through onSelectClick and dismisses. setAdapter writes
 * into recyclerview, which onViewCreated binds.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.SelectEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down list of SelectEntity rows shown under an anchor. A tap leaves exactly that row
 * selected, reports the whole list and closes the popup.
 */
public class TypePopup extends BasePopupWindow {

    private RecyclerView recyclerview;
    private CommonAdapter<SelectEntity> adapter;
    public OnSelectClick onSelectClick;
    private Context context;

    public TypePopup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_type);
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = findViewById(R.id.recyclerview);
    }

    /**
     * The popup shares the entity objects, so selection changes show up in the caller's list.
     */
    public void setAdapter(ArrayList<SelectEntity> list) {
        // A new adapter is built on each call and replaces any earlier one.
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_type, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity selectEntity) {
                holder.setText(R.id.tv_title, selectEntity.getTitle());
                TextView tv_title = holder.getView(R.id.tv_title);
                // The colour follows isSelect at bind time. Rows change colour only when
                // notifyDataSetChanged binds them again.
                tv_title.setTextColor(ContextCompat.getColor(context,
                        selectEntity.isSelect() ? R.color._485EE1 : R.color._000000));

                holder.itemView.setOnClickListener(view -> {
                    // Clearing every flag first leaves a single selection, even when the list
                    // arrived with several rows set. Example: A selected, B, C; tapping C leaves
                    // only C selected.
                    for (SelectEntity entity : adapter.getDatas()) {
                        entity.setSelect(false);
                    }
                    selectEntity.setSelect(true);
                    notifyDataSetChanged();
                    if (getOnSelectClick() != null) {
                        // The list passed back is the adapter's data, with the new flags already
                        // applied.
                        getOnSelectClick().sure((ArrayList) adapter.getDatas());
                    }
                    // The popup is dismissed after reporting, so the callback runs while it is
                    // still showing.
                    dismiss();
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    public interface OnSelectClick {
        void sure(ArrayList<SelectEntity> list);
    }

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }
}
