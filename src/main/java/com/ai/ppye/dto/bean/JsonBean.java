/*
 * Top entry of a three-level name tree for the picker view: a name, its CityBean children, and
 * each child's list of area strings.
 */
package com.ai.ppye.dto.bean;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class JsonBean implements IPickerViewData {

    public String name;
    public List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors are named CityList, so bean introspection sees a property cityList, while the
     * field itself is city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /**
     * The picker's display text for this entry is the name field as it stands.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
