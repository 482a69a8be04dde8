/*
 * Pairs a baby-time record with its audio track for a multi-type list, where the record's list
 * type decides which row layout is used.
 */
package unnamed;

import com.ai.ppye.dto.BabyTimeDTO;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * 实体类封装一个BabyTime及其音频
 */
public class BabyTimeItem implements MultiItemEntity {
    public BabyTimeDTO mBabyTime;
    /**
     * Stays null until setTrack is called, since the constructor takes only the record.
     */
    public Track track;

    public BabyTimeItem(BabyTimeDTO mBabyTime) {
        this.mBabyTime = mBabyTime;
    }

    public void setTrack(Track track){
        this.track = track;
    }

    public Track getTrack(){
        return track;
    }

    @Override
    public int getItemType() {
        // Reads through the record on each call, so the record must not be null.
        return mBabyTime.getListType();
    }

    public BabyTimeDTO getBabyTime() {
        return mBabyTime;
    }

}
