/*
 * Holds one course from the course search. It has only getters, so nothing in this code changes
 * its fields after creation.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A course found by the course search, as the server sends it.
 */
public class CourseItem {

    private long courseId;
    private String title;
    private String subTitle;
    /**
     * BigDecimal keeps the decimal price exact and avoids the rounding a double would bring.
     */
    private BigDecimal price;
    /** 2: video course (free preview), otherwise audio (free listen). */
    private int type;
    private int courseType;
    private int purchaseAmount;
    private String coverUrl;
    /** ';'-separated labels. */
    private String labels;
    /** 2: bought. */
    private int buyState;

    public long getCourseId() {
        return courseId;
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

    public int getType() {
        return type;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returned unsplit; callers split it on ';' themselves.
     */
    public String getLabels() {
        return labels;
    }

    /**
     * The value 2 means the course is bought; any other value means it is not.
     */
    public int getBuyState() {
        return buyState;
    }
}
