// Stand-in for the JD-style city picker of CityPickerView (not served): a city (area code and
// name).
package com.lljjcoder.bean;

import java.util.ArrayList;

public class CityBean {
    private String id = "";
    private String name = "";
    private final ArrayList<DistrictBean> cityList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
