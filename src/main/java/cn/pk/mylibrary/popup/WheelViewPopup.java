package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

import cn.pk.mylibrary.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet with a wheel of text choices and 取消 / 确定. 确定 reports the choice through
 * WheelViewClick.click; the choice is "" while the wheel has not been turned, and the callers then
 * take the first entry. 取消 closes the sheet without a report.
 */
public class WheelViewPopup extends BasePopupWindow {

    private final List<String> list;
    private NumberPicker wheelView;
    /**
     * The entry the wheel was last turned to; "" until it is turned.
     */
    private String selected = "";

    public WheelViewClick wheelViewClick;

    public WheelViewPopup(Context context, List<String> list) {
        super(context);
        this.list = list;
        setContentView(R.layout.lib_popup_wheel);
    }

    @Override
    public void onViewCreated(View contentView) {
        wheelView = contentView.findViewById(R.id.lib_wheel_view);
        wheelView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheelView.setWrapSelectorWheel(false);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> selected = list.get(newVal));
        contentView.findViewById(R.id.lib_tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.lib_tv_sure).setOnClickListener(v -> {
            if (getWheelViewClick() != null) {
                getWheelViewClick().click(selected);
            }
        });
    }

    /**
     * Puts the list on the wheel, starting at the first entry.
     */
    public void setData() {
        selected = "";
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(Math.max(list.size() - 1, 0));
        if (!list.isEmpty()) {
            wheelView.setDisplayedValues(list.toArray(new String[0]));
        }
        wheelView.setValue(0);
    }

    public WheelViewClick getWheelViewClick() {
        return wheelViewClick;
    }

    public void setWheelViewClick(WheelViewClick wheelViewClick) {
        this.wheelViewClick = wheelViewClick;
    }

    public interface WheelViewClick {
        void click(String data);
    }
}
