/*
 * Pairs a feed entry with its view type for a multi-type adapter. It also carries a header flag,
 * on by default, which canFollow reports so providers know whether to show the follow button.
 */
package unnamed;

import com.ai.ppye.dto.IndexDTO;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A feed row: the feed entry and the view type that shows it. The header (author with the follow
 * button) is shown unless it is turned off.
 */
public class DynamicItemWrapper implements MultiItemEntity {

    private final int itemType;
    private final IndexDTO.ListBean bean;
    /**
     * Starts true; only setShowHeader turns it off.
     */
    private boolean showHeader = true;

    public DynamicItemWrapper(int itemType, IndexDTO.ListBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public IndexDTO.ListBean getBean() {
        return bean;
    }

    /**
     * Returns the same object as getBean.
     */
    public IndexDTO.ListBean getListBean() {
        return bean;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * Only a row with its header shows the follow button.
     */
    public boolean canFollow() {
        return showHeader;
    }
}
