/*
 * Wraps one MyInformation notice so a list row can hold it, readable through the public field or
 * getInformation.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.MyInformation;

public class NoticeItem {

    public MyInformation information;

    public NoticeItem(MyInformation information) {
        this.information = information;
    }

    public MyInformation getInformation() {
        return information;
    }
}
