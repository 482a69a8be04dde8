/*
 * Renders one search-result news entry for view type 2: avatar and name, optional title text, an
 * image grid for type-1 entries or a video player for type-2 entries, then time, counts and click
 * targets. convert first hides the three optional views because holders are reused, then shows
 * only those the data fills. The player and controller fields hold whichever video row was bound
 * last, shared across all rows.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexSearchDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lxj.imagegridview.ImageGridAdapter;
import com.lxj.imagegridview.ImageGridView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.Arrays;

/**
 * 功能描述：（多）动态内容展示provider，支持文字、图片、视频
 */
public class NewsItemProvider extends BaseItemProvider<MultiTypeItem, BaseViewHolder> {
    public NiceVideoPlayer videoPlayer;
    public TxVideoPlayerController videoController;

    public final void hideOptionalViews(BaseViewHolder holder) {
        // setGone(id, false) hides the view; passing true shows it again.
        holder.setGone(R.id.tv_search_result_related_news_text, false);
        holder.setGone(R.id.ngv_search_result_related_news_image, false);
        holder.setGone(R.id.ngv_search_result_related_news_video, false);
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_search_result_related_news;
    }

    @Override
    public void convert(final BaseViewHolder holder, MultiTypeItem data, int position) {
        // Reset first, otherwise a recycled row would keep a previous entry's text, images or
        // video.
        hideOptionalViews(holder);
        IndexSearchDTO.InformationListBean informationBean=data.getInformationBean();
        ImageLoader4.getInstance().loadAvatar(informationBean.getAvatar(), (ImageView) holder.getView(R.id.iv_search_result_related_news_avatar));
        holder.setText(R.id.tv_search_result_related_news_name,informationBean.getUserName());
        String messageText=informationBean.getInformationTitle();
        if (ObjectUtils.isNotEmpty(messageText)) {
            holder.setGone(R.id.tv_search_result_related_news_text, true);
            holder.setText(R.id.tv_search_result_related_news_text, messageText);
        }
        String imageUrls=informationBean.getInformationPic();
        if (informationBean.getInformationType()==1 && ObjectUtils.isNotEmpty(imageUrls)) {
            holder.setGone(R.id.ngv_search_result_related_news_image, true);
            // Pictures arrive as one semicolon-separated string; for example "a.jpg;b.jpg" yields
            // two grid cells. A fresh adapter is set on every bind.
            String[] images=imageUrls.split(";");
            ImageGridView rootView = holder.getView(R.id.ngv_search_result_related_news_image);
            rootView.setAdapter(new ImageGridAdapter(mContext, Arrays.asList(images)) {
                @Override
                public void loadImage(ImageView iv, int index, @NonNull String url) {
                    ImageLoader4.getInstance().loadImage(url, R.drawable.default_image, iv);
                }
            });
        }
        if (informationBean.getInformationType()==2) {
            //设置视频URL和缩略图
            String videoUrl = informationBean.getVideoUrl();
            if (ObjectUtils.isNotEmpty(videoUrl)) {
                videoPlayer = holder.getView(R.id.ngv_search_result_related_news_video);
                holder.setGone(R.id.ngv_search_result_related_news_video, true);
                // A new controller is built on every bind of a video entry, replacing the one in
                // the shared field.
                videoController = new TxVideoPlayerController(mContext);
                videoController.setTitle("");
                videoController.setImage(R.drawable.default_image);
                videoPlayer.setController(videoController);
                // The thumbnail is loaded from the video URL itself.
                ImageLoader4.getInstance().loadVideoThumbnail(videoUrl, videoController.j());
                videoPlayer.a(videoUrl, null);
            }
        }
        //发布时间
        holder.setText(R.id.tv_search_result_related_news_time, DateFormatUtils.toFriendlyTime(informationBean.getCreateTime()));
        // Read count gets a 阅读 suffix; reply and like counts are shown as bare numbers.
        holder.setText(R.id.tv_search_result_related_news_reader_number,informationBean.getReadNum()+"阅读");
        holder.setText(R.id.tv_search_result_related_news_message, Integer.toString(informationBean.getReplyNum()));
        holder.setText(R.id.tv_search_result_related_news_like, Integer.toString(informationBean.getSupportNum()));
        // Clicks on these six views go to the adapter's child click listener, which has to tell
        // them apart by view ID.
        holder.addOnClickListener(
                R.id.iv_search_result_related_news_action,
                R.id.tv_search_result_related_news_share,
                R.id.tv_search_result_related_news_message,
                R.id.tv_search_result_related_news_like,
                R.id.iv_search_result_related_news_avatar,
                R.id.tv_search_result_related_news_name);

    }
}
