/*
 * Holds two label lists, commonLabel and personLabel, which share the CommonLabelBean type of a
 * type code and a label name.
 */
package com.ai.ppye.dto;

import java.util.List;

public class TimeTagDTO {

    public List<CommonLabelBean> commonLabel;
    public List<CommonLabelBean> personLabel;

    public List<CommonLabelBean> getCommonLabel() {
        return commonLabel;
    }

    public List<CommonLabelBean> getPersonLabel() {
        return personLabel;
    }

    public static class CommonLabelBean {

        public int type;
        public String labelName;

        public int getType() {
            return type;
        }

        public String getLabelName() {
            return labelName;
        }

        /**
         * Only labelName can be changed in place; type stays as set.
         */
        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
