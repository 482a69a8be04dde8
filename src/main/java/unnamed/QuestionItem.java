/*
 * Wraps one MyRelease so a list row can hold it, readable through the public field or getRelease.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.MyRelease;

public class QuestionItem {

    public MyRelease release;

    public QuestionItem(MyRelease release) {
        this.release = release;
    }

    public MyRelease getRelease() {
        return release;
    }
}
