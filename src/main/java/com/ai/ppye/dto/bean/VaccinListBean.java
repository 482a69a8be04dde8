/*
 * One row of a vaccine list: the row id, the vaccine name and what it does, its scheduled time
 * text, the recorded vaccination time and the baby's status code for it, with plain getters and
 * setters.
 */
package com.ai.ppye.dto.bean;

public class VaccinListBean {

    /**疫苗子列表id*/
    public long id;

    /**疫苗功效*/
    public String vaccinFunction;

    /**疫苗接种时间*/
    public String vaccinTime;

    /**宝宝疫苗接种情况*/
    public int status;

    /**接种时间*/
    public String vaccinationTime;

    /**疫苗名称*/
    public String vaccinName;


    /**
     * Times are kept as strings exactly as set. Nothing in this class parses or checks them, and
     * status has no named constants here.
     */
    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getVaccinFunction() {
        return vaccinFunction;
    }

    public String getVaccinName() {
        return vaccinName;
    }

    public String getVaccinTime() {
        return vaccinTime;
    }

    public String getVaccinationTime() {
        return vaccinationTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVaccinFunction(String vaccinFunction) {
        this.vaccinFunction = vaccinFunction;
    }

    public void setVaccinName(String vaccinName) {
        this.vaccinName = vaccinName;
    }

    public void setVaccinTime(String vaccinTime) {
        this.vaccinTime = vaccinTime;
    }

    public void setVaccinationTime(String vaccinationTime) {
        this.vaccinationTime = vaccinationTime;
    }

}
