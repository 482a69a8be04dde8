/*
 * Holds one salutation option with an id, name text, a sex code and an isselect flag.
 */
package com.ai.ppye.dto;

public class SalutationDto {

    public long id;
    public String named;
    public int sex;
    public boolean isselect;

    public SalutationDto() {
    }

    /**
     * Sets only named; id and sex stay 0 and isselect stays false.
     */
    public SalutationDto(String named) {
        this.named = named;
    }

    public long getId() {
        return id;
    }

    public String getNamed() {
        return named;
    }

    public int getSex() {
        return sex;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
