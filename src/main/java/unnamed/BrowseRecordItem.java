/*
 * Wraps one MyBrowseRecord with a view type that a multi-type list adapter reads through
 * getItemType, plus a per-item checked flag.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.MyBrowseRecord;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrowseRecordItem implements MultiItemEntity {

    public MyBrowseRecord record;

    public int itemType;

    /**
     * Static, so one edit-mode flag is shared by every item at once, unlike checked, which each
     * item keeps for itself.
     */
    public static boolean editMode;

    public boolean checked;

    public BrowseRecordItem(MyBrowseRecord record, int itemType) {
        this.record = record;
        this.itemType = itemType;
    }

    public MyBrowseRecord getRecord() {
        return record;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
