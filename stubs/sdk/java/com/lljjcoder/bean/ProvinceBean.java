// Stand-in for the JD-style city picker of CityPickerView (not served): a province (area code and
// name).
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private String id = "";
    private String name = "";
    private final ArrayList<CityBean> cityList = new ArrayList<>();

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

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
