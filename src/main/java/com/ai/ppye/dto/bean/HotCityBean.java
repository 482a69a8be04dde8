/*
 * One city entry with its name and a checked flag that starts false, used to mark which entry is
 * chosen.
 */
package com.ai.ppye.dto.bean;

public class HotCityBean {

    public String cityName;

    public boolean checked;

    public HotCityBean(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
