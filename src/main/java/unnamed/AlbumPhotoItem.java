/*
 * Wraps album-detail pictures as SectionEntity rows. Header rows carry only their text; picture
 * rows carry the url plus its id and its place within the day.
 */
package unnamed;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Album detail grid row: a day header, or a picture url (t) with its id, its index in the day and
 * the day's picture count.
 */
public class AlbumPhotoItem extends SectionEntity<String> {
    /**
     * Boxed, so it is null on header rows, where position and size stay 0.
     */
    private Long picId;
    private int position;
    private int size;

    public AlbumPhotoItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AlbumPhotoItem(String pic, Long picId, int position, int size) {
        super(pic);
        this.picId = picId;
        this.position = position;
        this.size = size;
    }

    public Long getPicId() {
        return picId;
    }

    public int getPosition() {
        return position;
    }

    public int getSize() {
        return size;
    }
}
