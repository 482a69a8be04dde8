/*
 * Pairs an id and report type text with an isselect flag; only the flag has a setter, so an
 * existing item can be selected or deselected.
 */
package com.ai.ppye.dto;

public class RepostDTO {

    public long id;
    public String reportType;
    public boolean isselect;

    public long getId() {
        return id;
    }

    public String getReportType() {
        return reportType;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
