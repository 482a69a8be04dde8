/*
 * Holds one course category, as read by AllCourse2Adapter: its id, image link and name.
 */
package com.ai.ppye.dto;

public class CourseClassifyDTO {

    public Long id;
    public String img;
    public String name;

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
