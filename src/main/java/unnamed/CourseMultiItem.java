/*
 * Wraps one row of a multi-type course list. getItemType returns the type passed to whichever
 * constructor built it. Each constructor fills only its own payload: a course class, a
 * recommendation, or a title with an id. The other payload fields stay null. The selected flag
 * starts false and can be changed afterwards.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.CourseIndex;
import com.ai.ppye.hujz.http.api.dto.Recommend;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseMultiItem implements MultiItemEntity {

    public CourseIndex.CourseClassDtosBean courseClass;
    public String title;
    /**
     * Boxed, so it stays null for rows that were not built from a title.
     */
    public Long id;
    public Recommend recommend;
    public boolean selected;
    public int itemType;

    public CourseMultiItem(CourseIndex.CourseClassDtosBean courseClass, int type) {
        this.courseClass = courseClass;
        this.itemType = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public CourseIndex.CourseClassDtosBean getCourseClass() {
        return courseClass;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public Long getId() {
        return id;
    }

    public CourseMultiItem(Recommend recommend, int itemType) {
        this.recommend = recommend;
        this.itemType = itemType;
    }

    public CourseMultiItem(String title, Long id, int itemType) {
        this.title = title;
        this.id = id;
        this.itemType = itemType;
    }


}
