/*
 * Holds one baby vaccine reminder as plain public fields, each with a matching getter and setter.
 * Nothing is validated or derived, so every value is exactly what a caller or a deserializer
 * stored.
 */
package com.ai.ppye.dto;

/**
 * 宝宝的疫苗提醒实体类
 */

public class BabyVaccineDetail {
    public int id;
    public String vaccinName;
    public  String vaccinFunction;
    public String vaccinInfo;
    /**
     * Both times are kept as raw strings, and no format is enforced here, so any parsing into
     * dates must happen in the code that reads them.
     */
    public String vaccinTime;
    public String remindTime;

    public int getId() {
        return id;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getVaccinFunction() {
        return vaccinFunction;
    }

    public String getVaccinInfo() {
        return vaccinInfo;
    }

    public String getVaccinName() {
        return vaccinName;
    }

    public String getVaccinTime() {
        return vaccinTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setVaccinFunction(String vaccinFunction) {
        this.vaccinFunction = vaccinFunction;
    }

    public void setVaccinInfo(String vaccinInfo) {
        this.vaccinInfo = vaccinInfo;
    }

    public void setVaccinName(String vaccinName) {
        this.vaccinName = vaccinName;
    }

    public void setVaccinTime(String vaccinTime) {
        this.vaccinTime = vaccinTime;
    }
}
