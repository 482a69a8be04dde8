/*
 * Describes one location choice: province, city and area names, a detailed address, a display
 * title and a selected flag. The sample payload shows the "do not show location" entry with its
 * address parts empty and isselect true, so an entry with empty address fields can still be the
 * chosen one. The accessors only read or assign.
 */
package com.ai.ppye.dto;

/**
 * @Description:定位
 */
public class LocateDTO {

    /**
     * area :
     * cityName :
     * detailaddress :
     * isselect : true
     * provinceName :
     * title : 不显示位置
     */

    public String area;
    public String cityName;
    public String detailaddress;
    /**
     * Its getter is named isIsselect, following the boolean bean pattern applied to a field that
     * already starts with "is", so callers must use that exact name.
     */
    public boolean isselect;
    public String provinceName;
    /**
     * Display text for the choice; it can stand in for an entry that has no address parts.
     */
    public String title;

    public String getArea() {
        return area;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDetailaddress() {
        return detailaddress;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDetailaddress(String detailaddress) {
        this.detailaddress = detailaddress;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
