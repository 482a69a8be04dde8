/*
 * A minimal record of a type code, text content and a numeric creation time, all read through
 * getters.
 */
package com.ai.ppye.dto;

public class RearingRecordDTO {

    public int type;
    public String content;
    public long createTime;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
