/*
 * Lists audio tracks, each with a title, a formatted duration and a play button whose selected
 * state mirrors the player manager passed in. The adapter starts with no data and only reads the
 * manager. Because the button state is worked out only when a row is bound, rows must be bound
 * again after playback changes for the buttons to follow. Play button taps go through the
 * adapter's child click listener.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import unnamed.DurationFormatUtils;
import unnamed.ObjectUtils;

public class CourseDisplayListAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {
  public XmPlayerManager playerManager;

  public CourseDisplayListAdapter(XmPlayerManager playerManager) {
    super(R.layout.item_course_display, null);
    this.playerManager = playerManager;
  }

  @Override
  public void convert(BaseViewHolder helper, Track item) {
    PlayableModel currSound = playerManager.getCurrSound();
    // The button shows as selected only when all three hold: the track is not empty, it equals the
    // manager's current sound, and playback is running.
    if (ObjectUtils.isNotEmpty(item) && item.equals(currSound) && playerManager.isPlaying()) {
      helper.getView(R.id.ib_course_display_play).setSelected(true);
    } else {
      helper.getView(R.id.ib_course_display_play).setSelected(false);
    }

    helper.setText(R.id.tv_course_display_title, item.getTrackTitle());
    helper.setText(R.id.tv_course_display_length, DurationFormatUtils.format(item.getDuration()));

    // Only the row at layout position 0 has its source label set to gone.
    if (helper.getLayoutPosition() == 0) {
      helper.setGone(R.id.tv_course_display_source, true);
    }
    helper.addOnClickListener(R.id.ib_course_display_play);
  }
}
