// Stand-in for CalendarView by huanghaibin (not served), doing its work in a small form: a month
// grid (7 columns, weeks starting on Sunday) of day cells. scrollToCalendar shows the month of the
// given day (month 1-12); setSchemeDate marks the days it is given with their scheme text, in
// their scheme colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Each scrollToCalendar or setSchemeDate clears and rebuilds the grid: blank cells up to the 1st's
 * weekday, then one cell per day looked up in a copy of the marks by its yyyyMMdd key; a mark with
 * colour 0 shows red.
 */
public class CalendarView extends GridLayout {

    private final Map<String, Calendar> schemes = new HashMap<>();
    private int year;
    private int month;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumnCount(7);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        showMonth();
    }

    public void scrollToCalendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        showMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        showMonth();
    }

    private void showMonth() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int leading = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < leading; i++) {
            addView(cell(""));
        }
        for (int day = 1; day <= days; day++) {
            Calendar key = new Calendar();
            key.setYear(year);
            key.setMonth(month);
            key.setDay(day);
            Calendar marked = schemes.get(key.toString());
            TextView cell = cell(marked != null && marked.getScheme() != null
                    ? day + "\n" + marked.getScheme() : String.valueOf(day));
            if (marked != null) {
                cell.setTextColor(marked.getSchemeColor() != 0 ? marked.getSchemeColor() : Color.RED);
            }
            addView(cell);
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        LayoutParams params = new LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        cell.setLayoutParams(params);
        return cell;
    }
}
