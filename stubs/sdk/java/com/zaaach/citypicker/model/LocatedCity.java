// Stand-in for CityPicker by zaaach (not served), doing its work in a small form: the city where
// the device is.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
