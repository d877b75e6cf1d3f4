// Stand-in for CityPicker by zaaach (not served), doing its work in a small form: its one resource
// the app names, the picker's window animation (here the framework's dialog animation).
package com.zaaach.citypicker;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int DefaultCityPickerAnimation = android.R.style.Animation_Dialog;

        private style() {
        }
    }
}
