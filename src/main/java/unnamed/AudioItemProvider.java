/*
 * Binds the timeline row for view type 6, which uses the audio layout. Each bind registers the
 * play button as an adapter child-click target. The row's track is then compared with the shared
 * player's current sound to set the play state, which is read only at bind time, so on-screen rows
 * keep their look until they are bound again.
 */
package unnamed;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

/**
 * 音频类型
 */
public class AudioItemProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.item_time_axis_audio;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        helper.addOnClickListener(R.id.iv_play);
        XmPlayerManager playerManager = XmPlayerManager.getInstance(mContext);
        // Shown as playing only when this row's track is the current sound and it is actively
        // playing; a paused current track gets an unselected button and a disabled seek bar.
        if (data.getTrack().equals(playerManager.getCurrSound()) && playerManager.isPlaying()){
            helper.getView(R.id.iv_play).setSelected(true);
            helper.getView(R.id.sb_progress_bar).setEnabled(true);
        }else {
            helper.getView(R.id.iv_play).setSelected(false);
            helper.getView(R.id.sb_progress_bar).setEnabled(false);
        }

    }
}
