/*
 * Holds one course group: an id, a name and the courses in it as CourseClassDtosBean items. The
 * outer class has setters for all three fields.
 */
package com.ai.ppye.dto;

import java.math.BigDecimal;
import java.util.List;

public class CourseListDTO {

    public long id;
    public String name;
    public List<CourseClassDtosBean> courseClassDtos;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, which is null until it is set.
     */
    public List<CourseClassDtosBean> getCourseClassDtos() {
        return courseClassDtos;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCourseClassDtos(List<CourseClassDtosBean> courseClassDtos) {
        this.courseClassDtos = courseClassDtos;
    }

    /**
     * One course in the group. Unlike the outer class, it has no setters, so its values change
     * only through direct field writes.
     */
    public static class CourseClassDtosBean {

        public long id;
        public String img;
        public String title;
        public String subTitle;
        /**
         * A BigDecimal keeps decimal prices exact instead of rounding them the way float or double
         * would.
         */
        public BigDecimal price;
        public String label;
        public int purchaseAmount;
        public int type;
        public int isBuy;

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

        public BigDecimal getPrice() {
            return price;
        }

        public String getLabel() {
            return label;
        }

        public int getPurchaseAmount() {
            return purchaseAmount;
        }

        public int getType() {
            return type;
        }

        public int getIsBuy() {
            return isBuy;
        }
    }
}
