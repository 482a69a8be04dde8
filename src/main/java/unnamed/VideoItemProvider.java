/*
 * Binds the video row of a multi-type list, always as view type 5. Each convert reads the entry's
 * text as the url and gives the row's player a new controller with an empty title and the default
 * image. It then passes the url to the player and loads the url's cover into the view that the
 * controller returns.
 */
package unnamed;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * The video row (type 5) of a timeline entry; the entry's text is the video url.
 */
public class VideoItemProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    /**
     * The player of the most recently bound video row.
     */
    public NiceVideoPlayer player;

    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.item_time_axis_video;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        String videoUrl = data.getText();
        player = helper.getView(R.id.nvp_time_axis_video);
        // A new controller per bind keeps a reused row from showing the previous entry's title or
        // cover.
        TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
        controller.setTitle("");
        controller.setImage(R.drawable.default_image);
        player.setController(controller);
        player.a(videoUrl, null);
        ImageLoader4.getInstance().loadVideoCover(videoUrl, R.drawable.default_image, controller.j());
    }
}
