// Stand-in for CityPicker's City (not served): a city with its province and code.
package com.zaaach.citypicker.model;

public class City {
    public final String name, province, code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
