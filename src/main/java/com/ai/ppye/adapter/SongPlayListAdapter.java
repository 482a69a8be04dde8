/*
 * Lists PlayItem rows, each wrapping a player Track, in the item_course_display layout, and marks
 * the row whose track the shared XmPlayerManager is currently playing. The play and comment
 * buttons are registered as child click targets, so their taps reach the base adapter's
 * child-click listener instead of being handled here. getTracks returns the tracks in list order,
 * one per item, ready to hand to the player.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DurationFormatUtils;
import unnamed.ObjectUtils;
import unnamed.PlayItem;

public class SongPlayListAdapter extends BaseQuickAdapter<PlayItem, BaseViewHolder> {
    public XmPlayerManager player;

    /**
     * The player is shared with the caller and its state is read only while binding, so the list
     * must be refreshed whenever playback changes.
     */
    public SongPlayListAdapter(XmPlayerManager player) {
        super(R.layout.item_course_display, null);
        this.player = player;
    }

    @Override
    public void convert(BaseViewHolder helper, PlayItem item) {
        Track track = item.getTrack();
        PlayableModel curPlay = player.getCurrSound();
        // The button is selected only if the track is non-empty, equals the player's current sound
        // and the player is playing; a paused current track shows as unselected.
        if (ObjectUtils.isNotEmpty(track) && track.equals(curPlay) && player.isPlaying()) {
            helper.getView(R.id.ib_course_display_play).setSelected(true);
        } else {
            helper.getView(R.id.ib_course_display_play).setSelected(false);
        }
        helper.setText(R.id.tv_course_display_title, track.getTrackTitle());
        helper.setText(R.id.tv_course_display_length, DurationFormatUtils.formatTime(track.getDuration()));
        boolean isFirst = helper.getLayoutPosition() == 0;
        if (isFirst) {
            helper.setGone(R.id.tv_course_display_source, true);
        }
        boolean showTips = item.getCommentStatus() == 2;
        // Applied to every row, so the source label shows only when sourceType is 1.
        helper.setGone(R.id.tv_course_display_source, item.getSourceType() == 1);
        // The comment (collect) button is always shown; its selected state tracks comment status 2.
        helper.setGone(R.id.ib_course_display_comment, true);
        helper.getView(R.id.ib_course_display_comment).setSelected(showTips);
        helper.addOnClickListener(R.id.ib_course_display_play, R.id.ib_course_display_comment);
    }

    public List<Track> getTracks() {
        List<Track> tracks = new ArrayList<>();
        for (PlayItem playItem : mData) {
            tracks.add(playItem.getTrack());
        }
        return tracks;
    }
}
