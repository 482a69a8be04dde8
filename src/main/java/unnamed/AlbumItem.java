/*
 * Adapts album data to the library's SectionEntity, which marks each row as a header or a content
 * row. Header rows carry only the header text. Album rows carry the album as the entity's content,
 * plus its place in its group.
 */
package unnamed;

import com.ai.ppye.dto.AlbumDTO;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Cloud album grid row: a group header, or an album with its index in the group and the group size.
 */
public class AlbumItem extends SectionEntity<AlbumDTO.UserAlbumBean> {
    /**
     * Both stay 0 on header rows, since only the album constructor sets them.
     */
    private int index;
    private int total;

    public AlbumItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Example: the third album of a group of five gets index 2 if counted from zero, and total 5.
     */
    public AlbumItem(AlbumDTO.UserAlbumBean album, int index, int total) {
        super(album);
        this.index = index;
        this.total = total;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }
}
