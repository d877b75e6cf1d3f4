/*
 * A bottom sheet that lists SelectEntity rows, each with a check icon and a logo, and hands the
 * adapter's whole list back through OnSelectClick. setAdapter builds the adapter over the caller's
 * list and binds it to the RecyclerView found in onViewCreated, so it must run after the content
 * view exists. Row taps flip the isSelect flags on the entities. In single-select mode a row tap
 * also reports and closes at once. The confirm button reports the same list in either mode, and
 * the close icon only dismisses.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.SelectEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectPopup1 extends BasePopupWindow {

    private RecyclerView recyclerview;
    private CommonAdapter<SelectEntity> adapter;
    /**
     * Defaults to false, so rows act as single select unless setMultiSelect(true) is called; it is
     * read on each tap, so changing it later affects the next tap.
     */
    private boolean MultiSelect = false;
    public OnSelectClick onSelectClick;
    private Context context;

    public SelectPopup1(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select1);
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
        recyclerview = findViewById(R.id.recyclerview);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setAdapter has run there is no list to report, so the confirm tap is
                // ignored and the popup stays open.
                if (adapter == null) {
                    return;
                }
                // The callback gets every row, selected or not, so callers must filter on
                // isSelect; without a listener the popup does not close.
                if (getOnSelectClick() != null) {
                    getOnSelectClick().sure((ArrayList) adapter.getDatas());
                    dismiss();
                }
            }
        });

        findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Precondition: onViewCreated has already set recyclerview, otherwise the binding below has no
     * view to use. Each call replaces any earlier adapter.
     */
    public void setAdapter(ArrayList<SelectEntity> list) {
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_select1, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity selectEntity) {
                holder.setText(R.id.tv_title, selectEntity.getTitle());
                if (selectEntity.isSelect()) {
                    holder.setImageResource(R.id.image, R.drawable.ic_sel);
                } else {
                    holder.setImageResource(R.id.image, R.drawable.ic_nor1);
                }

                // Code "2" picks the ic_pay_zfk logo; every other code, null included since
                // "2".equals(null) is false, gets ic_pay_wx.
                if ("2".equals(selectEntity.getCode())) {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_zfk);
                } else {
                    holder.setImageResource(R.id.img_logo, R.drawable.ic_pay_wx);
                }


                // The listener is set again on every bind and captures this position's entity, so
                // a recycled row view always acts on the row it currently shows.
                holder.itemView.setOnClickListener(view -> {
                    if (isMultiSelect()) {
                        selectEntity.setSelect(!selectEntity.isSelect());
                    } else {
                        // Clearing every flag first leaves exactly one row selected, even when the
                        // tapped row was already on.
                        for (SelectEntity entity : adapter.getDatas()) {
                            entity.setSelect(false);
                        }
                        selectEntity.setSelect(true);
                    }
                    // Redraws all rows, because the single-select loop may have changed any of
                    // them, not just the tapped one.
                    notifyDataSetChanged();

                    // In single select with a listener set, one row tap reports and closes at
                    // once, before any confirm tap.
                    if (!isMultiSelect() && getOnSelectClick() != null) {
                        getOnSelectClick().sure((ArrayList) adapter.getDatas());
                        dismiss();
                    }
                });
            }
        };
        // A LinearLayoutManager built this way lays rows out in a vertical list.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    public interface OnSelectClick {
        void sure(ArrayList<SelectEntity> list);
    }


    public boolean isMultiSelect() {
        return MultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        MultiSelect = multiSelect;
    }

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }
}
