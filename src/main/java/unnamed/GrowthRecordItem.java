/*
 * Row model for a multi-type list adapter. Each constructor fills one payload (a record detail, a
 * baby-time detail, a text or a comment) together with the view type that getItemType reports, and
 * the other payload fields stay null. The track is attached separately through setTrack.
 */
package unnamed;

import com.ai.ppye.dto.BabyTimeDetailDTO;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.dto.RecordDetailDTO;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public class GrowthRecordItem implements MultiItemEntity {
    public RecordDetailDTO recordDetail;
    public BabyTimeDetailDTO babyTimeDetail;
    public String text;
    /**
     * Returned unchanged by getItemType for the adapter's layout choice; nothing checks it against
     * which payload is set.
     */
    public int itemType;
    public Track track;
    public CommentDTO comment;

    public GrowthRecordItem(RecordDetailDTO recordDetail, int itemType) {
        this.recordDetail = recordDetail;
        this.itemType = itemType;
    }

    public GrowthRecordItem(BabyTimeDetailDTO babyTimeDetail, int itemType) {
        this.babyTimeDetail = babyTimeDetail;
        this.itemType = itemType;
    }

    public GrowthRecordItem(String text, int itemType) {
        this.text = text;
        this.itemType = itemType;
    }

    public GrowthRecordItem(CommentDTO comment, int itemType) {
        this.comment = comment;
        this.itemType = itemType;
    }

    /**
     * No constructor sets the track, so getTrack returns null until this is called.
     */
    public void setTrack(Track track) {
        this.track = track;
    }

    public BabyTimeDetailDTO getBabyTimeDetail() {
        return babyTimeDetail;
    }

    public RecordDetailDTO getRecordDetail() {
        return recordDetail;
    }

    public String getText() {
        return text;
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public CommentDTO getComment() {
        return comment;
    }
}
