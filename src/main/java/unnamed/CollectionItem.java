/*
 * Wraps a MyCollection with the item type that a multi-type adapter uses to pick a layout, plus a
 * per-item selection flag. The static sEnabled flag is one value shared by every instance.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.MyCollection;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectionItem implements MultiItemEntity {

    public int itemType;
    public MyCollection collection;
    public static boolean sEnabled;
    public boolean selected;//是否选中

    public CollectionItem(MyCollection collection, int itemType) {
        this.collection = collection;
        // getItemType returns this value unchanged, so the caller decides which layout the item
        // gets.
        this.itemType = itemType;
    }

    public MyCollection getCollection() {
        return collection;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
