/*
 * Pairs a label id and name with an isselect flag; only the flag has a setter, so an existing tag
 * can be toggled.
 */
package com.ai.ppye.dto;

public class TagDTO {

    public long id;
    public String labelName;
    public boolean isselect;

    public long getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
