/*
 * Holds the string parameters of a payment request, all read through getters.
 */
package com.ai.ppye.dto;

import com.google.gson.annotations.SerializedName;

public class PayOrderDTO {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * package is a Java keyword and cannot be a field name, so the field is named packageX and
     * Gson's SerializedName maps the key package onto it.
     */
    @SerializedName("package")
    public String packageX;
    public String paySign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPaySign() {
        return paySign;
    }
}
