/*
 * Holds either a CourseClassification or an index plus display name, depending on the constructor
 * used; the other fields keep their defaults of null or 0.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.CourseClassification;

public class CourseClassificationItem {
    public CourseClassification classification;
    public int index;
    public String name;
    public CourseClassificationItem(CourseClassification c){
        this.classification=c;
    }
  public CourseClassification getClassification(){
        return this.classification;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public CourseClassificationItem(int index,String name) {
        this.index = index;
        this.name = name;
    }
}
