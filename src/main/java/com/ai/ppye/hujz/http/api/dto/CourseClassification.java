package com.ai.ppye.hujz.http.api.dto;

public class CourseClassification {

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
