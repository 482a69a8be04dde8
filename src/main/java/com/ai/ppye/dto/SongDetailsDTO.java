/*
 * Describes a song collection (name, full name, description, image, browse count) and its list of
 * songs. Each SongDetailsBean carries ids, audio and lyrics URLs, a duration, counters, class
 * info, collect and support flags, and an isplay flag. isplay is the only value with a setter.
 */
package com.ai.ppye.dto;

import java.util.List;

public class SongDetailsDTO {

    public String name;
    public String fullName;
    public String desc;
    public String img;
    public int browseAmount;
    public List<SongDetailsBean> songDetails;

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public int getBrowseAmount() {
        return browseAmount;
    }

    public List<SongDetailsBean> getSongDetails() {
        return songDetails;
    }

    public static class SongDetailsBean {

        /**
         * songId, duration, trackId and collectId are boxed and may be null. Unboxing any of them
         * into a primitive throws NullPointerException, and == on two boxed values compares
         * references rather than numbers.
         */
        public Long songId;
        public String songName;
        public String songUrl;
        public String img;
        public String lyricsUrl;
        public Integer duration;
        public int playAmount;
        public int collectionAmount;
        /**
         * classb is a primitive long here and reads 0 when missing, whereas MyCollection keeps
         * classb boxed.
         */
        public long classb;
        public String className;
        public int isThird;
        public Long trackId;
        public Long collectId;
        public int isCollect;
        public int isSupport;
        public boolean isplay;

        public Long getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }

        public String getSongUrl() {
            return songUrl;
        }

        public String getImg() {
            return img;
        }

        public String getLyricsUrl() {
            return lyricsUrl;
        }

        public Integer getDuration() {
            return duration;
        }

        public int getPlayAmount() {
            return playAmount;
        }

        public int getCollectionAmount() {
            return collectionAmount;
        }

        public long getClassb() {
            return classb;
        }

        public String getClassName() {
            return className;
        }

        public int getIsThird() {
            return isThird;
        }

        public Long getTrackId() {
            return trackId;
        }

        public Long getCollectId() {
            return collectId;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsSupport() {
            return isSupport;
        }

        public boolean isIsplay() {
            return isplay;
        }

        /**
         * Changes isplay on one entry only. Nothing here clears the flag on other entries, so a
         * caller marking one song must reset the rest itself.
         */
        public void setIsplay(boolean isplay) {
            this.isplay = isplay;
        }
    }
}
