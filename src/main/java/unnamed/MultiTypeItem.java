/*
 * Data holder for one search-result row. Each constructor fills only the field its kind needs and
 * leaves the others null. getItemType lets the multi-type adapter pick the provider registered for
 * that number.
 */
package unnamed;

import com.ai.ppye.dto.IndexSearchDTO;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A search-result row: a section title (type 0), a user (1), an article (2) or the "show all users"
 * marker (4).
 */
public class MultiTypeItem implements MultiItemEntity {

    public int itemType;
    public String title;
    public IndexSearchDTO.UserListBean user;
    public IndexSearchDTO.InformationListBean information;

    /**
     * Carries no payload; the user provider shows its fixed label when user is null, which is how
     * the marker row is drawn.
     */
    public MultiTypeItem(int itemType) {
        this.itemType = itemType;
    }

    public MultiTypeItem(String title, int itemType) {
        this.title = title;
        this.itemType = itemType;
    }

    public MultiTypeItem(IndexSearchDTO.UserListBean user, int itemType) {
        this.user = user;
        this.itemType = itemType;
    }

    public MultiTypeItem(IndexSearchDTO.InformationListBean information, int itemType) {
        this.information = information;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public IndexSearchDTO.UserListBean getUser() {
        return user;
    }

    public IndexSearchDTO.InformationListBean getInformation() {
        return information;
    }

    /**
     * Returns the same field as getInformation under another name.
     */
    public IndexSearchDTO.InformationListBean getInformationBean() {
        return information;
    }
}
