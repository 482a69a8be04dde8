/*
 * Holds an isSign flag and a list of entries, each carrying only a createTime string.
 */
package com.ai.ppye.dto;

import java.util.List;

public class SignDTO {

    public int isSign;
    public List<AppSignListBean> appSignList;

    public int getIsSign() {
        return isSign;
    }

    public List<AppSignListBean> getAppSignList() {
        return appSignList;
    }

    public static class AppSignListBean {

        /**
         * Kept as text, not as a numeric time.
         */
        public String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
