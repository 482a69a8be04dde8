/*
 * Carries one tag entry with a boxed id that may be null, a plateName, and an isselect flag that
 * starts false and is changed only through setIsselect or the public field.
 */
package com.ai.ppye.dto;

public class HomeTopTagDTO {
    public Long id;
    public String plateName;
    public boolean isselect;

    public Long getId() {
        return id;
    }

    public String getPlateName() {
        return plateName;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }
}
