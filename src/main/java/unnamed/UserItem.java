/*
 * Wraps one entry of either list type for a selectable user list. The constructor used decides
 * which field is set, and checked starts false until setChecked or a direct write changes it.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.FansList;
import com.ai.ppye.hujz.http.api.dto.UserList;

/**
 * A user row built from either a fans-list entry or a user-search entry; the other one is null.
 */
public class UserItem {

    public FansList fansList;
    public UserList userList;
    public boolean checked;

    public UserItem(FansList fansList) {
        this.fansList = fansList;
    }

    public UserItem(UserList userList) {
        this.userList = userList;
    }

    public FansList getFansList() {
        return fansList;
    }

    public UserList getUserList() {
        return userList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
