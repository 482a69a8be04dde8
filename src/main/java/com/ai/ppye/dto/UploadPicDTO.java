/*
 * Holds a single int error code, returned by getError.
 */
package com.ai.ppye.dto;

public class UploadPicDTO {

    public int error;

    public int getError() {
        return error;
    }
}
