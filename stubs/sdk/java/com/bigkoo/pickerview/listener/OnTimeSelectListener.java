// Stand-in for Android-PickerView (not served), doing its work in a small form: told the date/time
// the user confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
