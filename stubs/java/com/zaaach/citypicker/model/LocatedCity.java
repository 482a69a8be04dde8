// Stand-in for CityPicker's LocatedCity (not served): the city the device was
// located in.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
