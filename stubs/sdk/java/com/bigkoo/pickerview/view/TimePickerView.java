// Stand-in for Android-PickerView (not served), doing its work in a small form: a dialog with one
// NumberPicker per picked field (year, month, day, hours, minutes, seconds, as the type says) and
// buttons "取消" and "确定". It opens on the current time kept inside the range; "确定" closes it and
// calls onTimeSelect with the chosen date (kept inside the range; unpicked fields are zero).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Each show() makes the dialog only on its first call, then sets every existing picker to the
 * current time pulled into the range (month shown as 1-12) and refits the day maximum to the
 * chosen year and month; changing the year or month picker refits it too. Pickers of unpicked
 * fields stay null and are skipped everywhere.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private final boolean outSideCancelable;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.start = startDate;
        this.end = endDate;
        this.outSideCancelable = outSideCancelable;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        Calendar initial = clamp(Calendar.getInstance());
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int value = initial.get(FIELDS[i]);
                pickers[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
            }
        }
        updateDayRange();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.setCanceledOnTouchOutside(outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        View spacer = new View(context);
        buttons.addView(cancel);
        buttons.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        buttons.addView(confirm);
        root.addView(buttons);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // Only the year wheel is bounded by the range, and the months, days and times at its ends
        // are not narrowed, so a date past either end is pulled back by clamp on confirm;
        // Android-PickerView narrows those wheels itself.
        int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            if (i == 0 || i == 1) {
                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                        updateDayRange();
                    }
                });
            }
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = selectedDate();
                dismiss();
                if (listener != null) {
                    listener.onTimeSelect(date, null);
                }
            }
        });
        d.setContentView(root);
        return d;
    }

    private void updateDayRange() {
        NumberPicker dayPicker = pickers[2];
        if (dayPicker == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0] != null ? pickers[0].getValue() : Calendar.getInstance().get(Calendar.YEAR),
                pickers[1] != null ? pickers[1].getValue() - 1 : 0, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date selectedDate() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int value = pickers[i].getValue();
                chosen.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
            }
        }
        return clamp(chosen).getTime();
    }

    private Calendar clamp(Calendar calendar) {
        if (start != null && calendar.before(start)) {
            return (Calendar) start.clone();
        }
        if (end != null && calendar.after(end)) {
            return (Calendar) end.clone();
        }
        return calendar;
    }
}
