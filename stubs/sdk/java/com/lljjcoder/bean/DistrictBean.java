// Stand-in for the JD-style city picker of CityPickerView (not served): a district (area code and
// name).
package com.lljjcoder.bean;

public class DistrictBean {
    private String id = "";
    private String name = "";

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

    @Override
    public String toString() {
        return name;
    }
}
