/*
 * Lists songs in sections and marks a row's play button as selected when that row's track is the
 * one the Ximalaya player is currently playing. The constructor takes the player singleton. On
 * every bind, convert compares the row's track with the player's current sound and playing flag,
 * so refreshing the adapter after a play or pause updates the buttons. Play-button and random-play
 * header taps go to the host through the child-click listener.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.ai.ppye.dto.SongDetailsDTO;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.List;

import unnamed.ObjectUtils;
import unnamed.SongSectionEntity;
import unnamed.DurationFormatUtils;

/**
 * 磨耳朵二级页面歌曲列表Adapter
 */
public class GrindingEarsSongListAdapter extends BaseSectionQuickAdapter<SongSectionEntity, BaseViewHolder> {

    /**
     * The shared XmPlayerManager instance, queried during every bind.
     */
    public XmPlayerManager playerManager;

    public GrindingEarsSongListAdapter(List<SongSectionEntity> data) {
        super(R.layout.item_grinding_ears_song_list, R.layout.item_grinding_ears_song_list_header, data);
        playerManager = XmPlayerManager.getInstance(mContext);
    }

    @Override
    public void convert(BaseViewHolder helper, SongSectionEntity item) {
        SongDetailsDTO.SongDetailsBean songDetailsBean = item.t;
        PlayableModel trackMode = item.getTrack();
        PlayableModel curSound = playerManager.getCurrSound();
        // Selected only when all three hold: the row has a track, that track equals the current
        // sound, and the player is playing. A paused current track and every other row stay
        // unselected.
        if (ObjectUtils.isNotEmpty(trackMode)) {
            if (trackMode.equals(curSound)) {
                if (playerManager.isPlaying()) {
                    // 播放中
                    helper.getView(R.id.iv_grinding_ears_song_list_play).setSelected(true);
                } else {
                    // 暂停中
                    helper.getView(R.id.iv_grinding_ears_song_list_play).setSelected(false);
                }
            } else {
                helper.getView(R.id.iv_grinding_ears_song_list_play).setSelected(false);
            }
        } else {
            helper.getView(R.id.iv_grinding_ears_song_list_play).setSelected(false);
        }
        helper.setText(R.id.tv_grinding_ears_song_list_name, songDetailsBean.getSongName());
        // "" + turns the numeric counts into text.
        helper.setText(R.id.tv_grinding_ears_song_list_play_number, "" + songDetailsBean.getPlayAmount());
        helper.setText(R.id.tv_grinding_ears_song_list_collection_number, "" + songDetailsBean.getCollectionAmount());
        // The duration is multiplied by 1000 before formatting; for example, 95 becomes 95000.
        helper.setText(R.id.tv_grinding_ears_song_list_time_length, "" + DurationFormatUtils.formatDuration(songDetailsBean.getDuration() * 1000));
        //设置点击
        helper.addOnClickListener(R.id.iv_grinding_ears_song_list_play);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SongSectionEntity item) {
        // Header rows only wire the random-play button, and no header text is set here.
        helper.addOnClickListener(R.id.tv_grinding_ears_song_list_header_random_play);
    }
}
