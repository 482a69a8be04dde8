/*
 * Holds one course from browsing history: its id, image, titles and price.
 */
package com.ai.ppye.dto;

public class BrowseHistoryCourseDTO {

    public long id;
    public String img;
    public String title;
    public String subTitle;
    /**
     * price is an int here, unlike the BigDecimal price in CourseListDTO.
     */
    public int price;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getPrice() {
        return price;
    }
}
