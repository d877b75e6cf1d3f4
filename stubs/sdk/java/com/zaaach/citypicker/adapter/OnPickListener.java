// Stand-in for CityPicker by zaaach (not served), doing its work in a small form: told which city
// was picked, that the picker wants the current location, or that it was cancelled.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
