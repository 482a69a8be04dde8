/*
 * Holds one playlist row: the SDK track plus the app's own ids and flags used for the collect and
 * like buttons and for fetching lyrics. collectId, collectState and likeState have setters, so a
 * row can be updated in place.
 */
package unnamed;

import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * A playlist row: the track with the song's id, collect id and its collect (2 = collected), like
 * (2 = liked) and third-party (1) flags, and the lyrics url.
 */
public class PlayItem {

    public Track track;
    /**
     * Boxed Long, so trackId and collectId may be null.
     */
    public Long trackId;
    /**
     * Changeable through setCollectId, while trackId stays fixed after construction.
     */
    public Long collectId;
    public int collectState;
    public int likeState;
    /**
     * sourceType and lrcUrl have no setters and are fixed by the constructor.
     */
    public int sourceType;
    public String lrcUrl;

    public PlayItem(Track track, Long trackId, Long collectId, int collectState, int likeState,
                    int sourceType, String lrcUrl) {
        this.track = track;
        this.trackId = trackId;
        this.collectId = collectId;
        this.collectState = collectState;
        this.likeState = likeState;
        this.sourceType = sourceType;
        this.lrcUrl = lrcUrl;
    }

    public Track getTrack() {
        return track;
    }

    public Long getTrackId() {
        return trackId;
    }

    public Long getCollectId() {
        return collectId;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    /**
     * The comment button of a row shows the collect state.
     */
    public int getCommentStatus() {
        // Returns collectState itself, with no separate field, so setCollectState also changes
        // what this reports.
        return collectState;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLrcUrl() {
        return lrcUrl;
    }
}
