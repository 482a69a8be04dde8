/*
 * Pairs an answer title with a selection flag. The only constructor always starts that flag at
 * false, so a new answer stays unselected until setSelect is called.
 */
package com.ai.ppye.dto;

/**
 * @Description:邀请答案
 */
public class InvitationAnswerDTO {
    public String title;
    public Boolean isSelect;

    public InvitationAnswerDTO(String title) {
        this.title = title;
        this.isSelect = false;
    }



    public Boolean getSelect() {
        return isSelect;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts a null Boolean, after which getSelect returns null, and unboxing it into a boolean
     * throws.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
