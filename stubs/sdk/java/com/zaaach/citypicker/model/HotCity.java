// Stand-in for CityPicker by zaaach (not served), doing its work in a small form: a city listed
// near the top.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
