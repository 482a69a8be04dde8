/*
 * Binds view-type 1 rows of the family timeline. The shared date and footer are filled first; then
 * each media block (text, first picture, video, voice) is shown or hidden on its own, because
 * recycled holders keep whatever an earlier row set. The voice block's state comes from the global
 * XmPlayerManager, so a row is correct only as of its last bind.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyTimeDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

/**
 * Timeline posts of the family page (type 1): date and age, text, and the post's first picture,
 * its video or its voice note, with the like and reply counts. The voice note's play button and
 * the like view report child clicks.
 */
public class BabyMediaProvider extends BaseItemProvider<BabyTimeItem, BaseViewHolder> {

    /** The player of the last bound video row. */
    public NiceVideoPlayer player;

    /**
     * Must match the type the adapter assigns to posts, or these rows use another layout.
     */
    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_family_baby_media;
    }

    @Override
    public void convert(BaseViewHolder helper, BabyTimeItem item, int position) {
        BabyTimeDTO babyTime = item.getBabyTime();
        bindDateAndFooter(helper, babyTime);
        helper.setGone(R.id.tv_family_baby_media_content, !TextUtils.isEmpty(babyTime.getContent()));
        helper.setText(R.id.tv_family_baby_media_content, babyTime.getContent());

        // The empty case is checked first because "".split returns [""]. Example: "a.jpg;b.jpg"
        // gives "a.jpg".
        String picture = TextUtils.isEmpty(babyTime.getPic()) ? null : babyTime.getPic().split(";")[0];
        helper.setGone(R.id.iv_family_baby_media_image, picture != null);
        if (picture != null) {
            ImageLoader4.getInstance().load(picture, (ImageView) helper.getView(R.id.iv_family_baby_media_image));
        }

        boolean video = !TextUtils.isEmpty(babyTime.getVideoUrl());
        helper.setGone(R.id.nvp_family_baby_media_video, video);
        if (video) {
            // Overwritten at each video bind, so player always points at the last video row bound.
            player = helper.getView(R.id.nvp_family_baby_media_video);
            // A fresh controller on each bind replaces the one left from a row this holder showed
            // before.
            TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
            player.setController(controller);
            player.setUp(babyTime.getVideoUrl(), null);
            ImageLoader4.getInstance().loadVideoCover(babyTime.getVideoUrl(), R.drawable.default_image,
                    controller.imageView());
        }

        // The voice block depends on the item's track, not on the DTO.
        boolean voice = item.getTrack() != null;
        helper.setGone(R.id.ll_family_baby_media_voice, voice);
        if (voice) {
            XmPlayerManager playerManager = XmPlayerManager.getInstance(mContext);
            // Only the current, playing track shows the pause state and lets the bar seek.
            boolean playing = item.getTrack().equals(playerManager.getCurrSound()) && playerManager.isPlaying();
            helper.getView(R.id.iv_play).setSelected(playing);
            helper.getView(R.id.sb_progress_bar).setEnabled(playing);
            // Taps on play reach the adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_play);
        }
    }

    /**
     * The date-and-age line and the footer (publisher, like and reply counts) that the timeline's
     * posts and rearing records share. The like view reports child clicks.
     */
    static void bindDateAndFooter(BaseViewHolder helper, BabyTimeDTO babyTime) {
        // The line is the creation date and then the baby's age at that time, with two spaces
        // between them.
        helper.setText(R.id.tv_timeline_axis_label_text,
                DateFormatUtils.format(babyTime.getCreateTime(), "yyyy-MM-dd") + "  "
                        + DateUtils.formatBabyAgeBetween(babyTime.getBirthday(), babyTime.getCreateTime()));
        helper.setText(R.id.tv_time_axis_footer_publisher, babyTime.getRelation());
        helper.setText(R.id.tv_time_axis_footer_like, String.valueOf(babyTime.getSupportNum()));
        helper.setText(R.id.tv_time_axis_footer_chat, String.valueOf(babyTime.getReplyNum()));
        // The like view is disabled when getIsSupport() returns 2. A disabled view delivers no
        // clicks, even though the click is registered below.
        helper.setEnabled(R.id.tv_time_axis_footer_like, babyTime.getIsSupport() != 2);
        helper.addOnClickListener(R.id.tv_time_axis_footer_like);
    }
}
