// Stand-in for CityPicker by zaaach (not served), doing its work in a small form: states of the
// located-city entry.
package com.zaaach.citypicker.model;

public final class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;

    private LocateState() {
    }
}
