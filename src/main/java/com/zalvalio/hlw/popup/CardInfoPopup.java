/*
 * Shows a sheet that slides in from the bottom, lists cards, lets the user mark one as selected
 * and reports that choice or an add request to a SelClick listener. onViewCreated finds the close
 * button and the list and wires the close and add rows. setAdapter then builds the list from
 * caller-supplied entities, so it needs onViewCreated to have run first. Selection lives in each
 * entity's state field, where 1 marks the chosen card.
 */
package com.zalvalio.hlw.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.hlw.R;
import com.zalvalio.hlw.entity.Pagelist1Entity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CardInfoPopup extends BasePopupWindow {
    private Context context;
    private ImageView img_close;
    private RecyclerView recyclerview;
    private CommonAdapter<Pagelist1Entity.DataDTO.Info> adapter;

    public CardInfoPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_card_info);
    }


    @Override
    public void onViewCreated(View contentView) {
        img_close = contentView.findViewById(R.id.img_close);
        recyclerview = contentView.findViewById(R.id.recyclerview);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardInfoPopup.this.dismiss();
            }
        });
        contentView.findViewById(R.id.lin_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setSelClick must be called before the add row
                // can be tapped.
                getSelClick().add();
            }
        });
    }

    /**
     * sure receives the card just selected, and add reports a tap on the add row.
     */
    public interface SelClick {
        void sure(Pagelist1Entity.DataDTO.Info info);
        void add();
    }

    public void setAdapter(List<Pagelist1Entity.DataDTO.Info> appInfoList) {
        adapter = new CommonAdapter<Pagelist1Entity.DataDTO.Info>(context, R.layout.item_my_card, appInfoList) {
            @Override
            public void convert(ViewHolder holder, Pagelist1Entity.DataDTO.Info testBean) {
                holder.setText(R.id.tv_title, testBean.getBcName());
                // The check icon shows exactly when state is 1; both branches set visibility
                // because recycled rows may carry the previous row's setting.
                if (testBean.getState() == 1)
                    holder.setVisible(R.id.img, true);
                else
                    holder.setVisible(R.id.img, false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every entry before marking the tapped one keeps at most one
                        // card selected: for states [1,0,0], tapping the third row gives [0,0,1].
                        for (Pagelist1Entity.DataDTO.Info bean:adapter.getDatas()
                        ) {
                            bean.setState(0);
                        }
                        testBean.setState(1);
                        // A full refresh rebinds every row, so the old icon disappears and the new
                        // one appears before the listener is told which card was chosen.
                        adapter.notifyDataSetChanged();
                        getSelClick().sure(testBean);
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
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

    public SelClick getSelClick() {
        return selClick;
    }

    public void setSelClick(SelClick selClick) {
        this.selClick = selClick;
    }
    public SelClick selClick;
}
