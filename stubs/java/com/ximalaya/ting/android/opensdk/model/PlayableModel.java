// Stand-in for the Ximalaya open SDK's PlayableModel (not served): something the player can play,
// known by its id and kind; two models are the same sound when both match.
package com.ximalaya.ting.android.opensdk.model;

import android.text.TextUtils;

public class PlayableModel {

    protected long dataId;
    protected String kind;

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PlayableModel)) {
            return false;
        }
        PlayableModel other = (PlayableModel) obj;
        return dataId == other.dataId && TextUtils.equals(kind, other.kind);
    }

    @Override
    public int hashCode() {
        return (int) (dataId ^ (dataId >>> 32));
    }
}
