/*
 * Holds a tag name and a select flag. Both can be set, so a list of these can record which tags
 * are chosen.
 */
package com.ai.ppye.dto;

public class ChoiceTagDTO {

    public String name;
    public boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
