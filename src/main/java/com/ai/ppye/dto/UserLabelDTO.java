/*
 * Plain holder for one user label: its id, its status code and its display name, each as a public
 * field with a matching getter and setter.
 */
package com.ai.ppye.dto;

public class UserLabelDTO {
    /**
     * 用户选择标签id
     */
    public long id;

    /**
     * 标签状态
     */
    public int status;

    /**
     * 标签名称
     */
    public String labelName;

    public long getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getStatus() {
        return status;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
