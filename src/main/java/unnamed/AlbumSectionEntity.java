/*
 * Wraps an AlbumPowDTO as a sectioned list entry: either a header with text or a content item
 * carrying its own view type.
 */
package unnamed;

import com.ai.ppye.dto.AlbumPowDTO;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class AlbumSectionEntity extends SectionMultiEntity<AlbumPowDTO> {

    public int itemType;

    public AlbumSectionEntity(AlbumPowDTO introItem, int itemType) {
        super(introItem);
        this.itemType =itemType;
    }

    /**
     * Headers never set itemType, so getItemType returns 0 for them.
     */
    public AlbumSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
