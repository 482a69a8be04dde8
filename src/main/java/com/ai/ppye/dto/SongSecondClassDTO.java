/*
 * Wraps a list of song class entries, each with a classBId, full name, image and songNumber count.
 */
package com.ai.ppye.dto;

import java.util.List;

public class SongSecondClassDTO {

    public List<SongClassificationListBean> songClassificationList;

    public List<SongClassificationListBean> getSongClassificationList() {
        return songClassificationList;
    }

    public static class SongClassificationListBean {

        /**
         * A primitive field, so a missing value reads as 0 and cannot be told apart from a real 0
         * id.
         */
        public long classBId;
        public String fullName;
        public String img;
        public int songNumber;

        public long getClassBId() {
            return classBId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getImg() {
            return img;
        }

        public int getSongNumber() {
            return songNumber;
        }
    }
}
