package com.ai.ppye.hujz.http.api.dto;

import java.math.BigDecimal;

/**
 * Describes one collected item as a flat set of fields. It holds ids for the collection, a course
 * and an information item, class fields, a name, duration, text, image, information title and
 * picture, a user name, creation time, titles and a BigDecimal price.
 */
public class MyCollection {

    /**
     * Every id and classb is a boxed Long that may be null. Fields that are not filled stay null,
     * so a caller must check for null before unboxing.
     */
    public Long id;
    public Long collectionId;
    public Long courseId;
    public Long informationId;
    public Long classb;
    public String className;
    public String name;
    public Integer duration;
    public String content;
    public String img;
    public String informationTitle;
    public String informationPic;
    public String userName;
    /**
     * createTime is a primitive long and reads 0 when not set, unlike the boxed ids.
     */
    public long createTime;
    public String title;
    public String subTitle;
    public BigDecimal price;

    public Long getId() {
        return id;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Long getInformationId() {
        return informationId;
    }

    public Long getClassb() {
        return classb;
    }

    public String getClassName() {
        return className;
    }

    public String getName() {
        return name;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public String getInformationPic() {
        return informationPic;
    }

    public String getUserName() {
        return userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
