// Stand-in for the Ximalaya open SDK's Track (not served): one sound of a play list, with its title,
// covers, the URLs it is played from (the 32 kbps stream, else the download) and its duration (ms as
// the app sets it), parcelable so screens can pass it on.
package com.ximalaya.ting.android.opensdk.model.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Track extends PlayableModel implements Parcelable {

    private String trackTitle;
    private String coverUrlSmall;
    private String coverUrlMiddle;
    private String coverUrlLarge;
    private String playUrl32;
    private String downloadUrl;
    private int duration;
    private boolean paid;
    private boolean free;

    public Track() {
    }

    /**
     * Only the fields of this class travel through the parcel, and they must be read in the same
     * order that writeToParcel writes them. The SDK's Track carries many more fields, such as its
     * album and announcer.
     */
    protected Track(Parcel in) {
        dataId = in.readLong();
        kind = in.readString();
        trackTitle = in.readString();
        coverUrlSmall = in.readString();
        coverUrlMiddle = in.readString();
        coverUrlLarge = in.readString();
        playUrl32 = in.readString();
        downloadUrl = in.readString();
        duration = in.readInt();
        paid = in.readInt() == 1;
        free = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dataId);
        dest.writeString(kind);
        dest.writeString(trackTitle);
        dest.writeString(coverUrlSmall);
        dest.writeString(coverUrlMiddle);
        dest.writeString(coverUrlLarge);
        dest.writeString(playUrl32);
        dest.writeString(downloadUrl);
        dest.writeInt(duration);
        dest.writeInt(paid ? 1 : 0);
        dest.writeInt(free ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public void setCoverUrlMiddle(String coverUrlMiddle) {
        this.coverUrlMiddle = coverUrlMiddle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public void setCoverUrlLarge(String coverUrlLarge) {
        this.coverUrlLarge = coverUrlLarge;
    }

    public String getPlayUrl32() {
        return playUrl32;
    }

    public void setPlayUrl32(String playUrl32) {
        this.playUrl32 = playUrl32;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
