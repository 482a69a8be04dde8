/*
 * Describes a course catalogue: a header image and title, purchase and third-party flags, and the
 * list of catalogue entries, each with ids, a title, a track id, a media URL and a duration. The
 * class holds data only. getCourseCatalogList returns the field as stored, so unlike
 * ChangeCouponDTO's list getter it can return null.
 */
package com.ai.ppye.dto;

import java.util.List;

/**
 * 课程目录
 */

public class CourseCatalogDTO {
    /**
     * title : 宝宝生病后的心理调适与护理
     */

    public String img;
    public String title;
    /**
     * isThird and isBuy are plain int codes; CourseDetailDTO defines constants for fields with
     * these names, but this class does not refer to them.
     */
    public int isThird;
    public int isBuy;
    public List<CourseCatalogListBean> courseCatalogList;

    public List<CourseCatalogListBean> getCourseCatalogList() {
        return courseCatalogList;
    }

    public String getImg() {
        return img;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsThird() {
        return isThird;
    }

    public String getTitle() {
        return title;
    }

    public void setCourseCatalogList(List<CourseCatalogListBean> courseCatalogList) {
        this.courseCatalogList = courseCatalogList;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsThird(int isThird) {
        this.isThird = isThird;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class CourseCatalogListBean {

        public long courseId;
        public long id;
        public String title;
        /**
         * trackId is a boxed Long and may be null, while courseId and id are primitives that read
         * 0 when absent.
         */
        public Long trackId;
        public String url;
        /**
         * duration is an int with no unit stated here.
         */
        public int duration;

        public long getCourseId() {
            return courseId;
        }

        public int getDuration() {
            return duration;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Long getTrackId() {
            return trackId;
        }

        public String getUrl() {
            return url;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrackId(Long trackId) {
            this.trackId = trackId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
