/*
 * Section list entry that is either a header with text or a song detail item, and can also carry a
 * Track.
 */
package unnamed;

import com.ai.ppye.dto.SongDetailsDTO;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public class SongSectionEntity extends SectionEntity<SongDetailsDTO.SongDetailsBean> {


    /**
     * Neither constructor sets this, so it stays null until setTrack is called.
     */
    public Track track;

    public Track getTrack() {
        return track;
    }

    public SongSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SongSectionEntity(SongDetailsDTO.SongDetailsBean detailsBean) {
        super(detailsBean);
    }

    public void setTrack(Track track) {
        this.track = track;
    }
}
