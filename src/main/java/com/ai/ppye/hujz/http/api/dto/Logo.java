/*
 * Holds one logo string, returned unchanged by getLogo.
 */
package com.ai.ppye.hujz.http.api.dto;

public class Logo {

    public String logo;

    public String getLogo() {
        return logo;
    }
}
