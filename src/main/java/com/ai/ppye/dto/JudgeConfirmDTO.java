/*
 * Holds two int audit settings, one for dynamics and one for information, read and written only
 * through plain accessors. Both default to 0, which is also the value in the sample payload.
 */
package com.ai.ppye.dto;

public class JudgeConfirmDTO {

    /**
     * dynamicAudit : 0
     * informationAudit : 0
     */

    public int dynamicAudit;
    public int informationAudit;

    public int getDynamicAudit() {
        return dynamicAudit;
    }

    public int getInformationAudit() {
        return informationAudit;
    }

    public void setDynamicAudit(int dynamicAudit) {
        this.dynamicAudit = dynamicAudit;
    }

    public void setInformationAudit(int informationAudit) {
        this.informationAudit = informationAudit;
    }
}
