/*
 * Binds one feed entry into the shared item_dynamic_news row layout for a multi-type list adapter
 * under view type 1. The entry is a user post or an information article, and either kind may be a
 * forward. convert first hides every optional view through resetItemVisibility. It then shows only
 * what the bean calls for: review banners, follow button, name line, text, image or video,
 * location and time, and counts. Because rows are recycled, this reset-then-show order stops
 * sections left over from an earlier bean from appearing.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.widget.ImageNineGridView;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lxj.xpopup.XPopup;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The adapter supplies mContext, which is used below for pt conversions, the video controller and
 * the image popup.
 */
public class DynamicNewsProvider extends BaseItemProvider<DynamicItemWrapper, BaseViewHolder> {
    /**
     * Points at the player of the most recently bound video row; each video bind overwrites it, so
     * it does not stay tied to one row.
     */
    public NiceVideoPlayer videoPlayer;
    /**
     * Controller created on the latest video bind and replaced on the next one.
     */
    public TxVideoPlayerController videoController;
    /**
     * Read once, when the provider is built, from the stored USER_ID, falling back to 0 when
     * absent.
     */
    public long currentUserId = (Long) ObjectUtils.getOrDefault(SpUtils.get("USER_ID"), 0L);

    /**
     * 渲染UI
     */
    @Override
    public void convert(BaseViewHolder helper, DynamicItemWrapper item, int position) {
        // Reapplies the auto-size density to the resources so the pt and sp sizes used below scale
        // the same way on every bind.
        AutoSizeCompat.autoConvertDensityOfGlobal(mContext.getResources());
        // Must run before anything else; every branch below only ever shows views, so skipping the
        // reset would leave a recycled row showing sections from its previous bean.
        resetItemVisibility(helper);
        IndexDTO.ListBean bean = item.getBean();
        // Status 1 shows the reviewing banner and status 3 shows the rejection banner with its
        // reason text; any other status shows neither.
        int status = bean.getStatus();
        if (status == 1) {
            helper.setGone(R.id.ll_dynamic_news_reviewing, true);
        }
        //审核不通过
        if (status == 3) {
            String reason = bean.getReason();
            helper.setGone(R.id.ll_dynamic_news_not_through, true);
            helper.setGone(R.id.tv_dynamic_news_not_through, true);
            helper.setText(R.id.tv_dynamic_news_not_through, "不通过原因:" + reason);
        }

        String avatar;
        String userName;
        //转发
        if (bean.getIsForward() == 1) {
            avatar = bean.getForwardUserAvatar();
            userName = bean.getForwardUserNickname();
        } else {
            avatar = bean.getAvatar();
            userName = bean.getUserName();
        }
        //渲染头像
        ImageLoader4.getInstance().load(avatar, helper.getView(R.id.civ_dynamic_news_avatar));

        //关注
        long id = bean.getIsForward() == 1 ? bean.getForwardUserId() : bean.getUserId();
        // The follow button shows only when the header user is not the current user, the wrapper
        // allows following, and the bean carries a follow flag; a null flag keeps it hidden. A
        // flag of 1 selects the button and labels it as followed.
        if (currentUserId != id && item.canFollow()) {
            Integer isFollow = bean.getIsFollow();
            if (ObjectUtils.isNotNull(isFollow)) {
                boolean follow = isFollow == 1;
                helper.setGone(R.id.tv_dynamic_news_follow, true);
                if (follow) {
                    helper.getView(R.id.tv_dynamic_news_follow).setSelected(true);
                    helper.setText(R.id.tv_dynamic_news_follow, "已关注");
                } else {
                    helper.getView(R.id.tv_dynamic_news_follow).setSelected(false);
                    helper.setText(R.id.tv_dynamic_news_follow, "关注");
                }
            }
        }

        //---------- 配置用户名和签名 ----------
        String userSignature = bean.getSignature();
        String babyAge;
        TextView tvView = helper.getView(R.id.tv_dynamic_news_name);
        // Builds a two-line span: the name at 15sp in dark grey, then a newline, then the
        // signature. When the signature is empty, the second line is the word for baby followed by
        // the baby age. Each SpanUtils style call applies to the text appended just before it.
        SpanUtils spanUtils = SpanUtils.with(tvView);
        //名字
        spanUtils.append(StringUtils2.nullToEmpty(userName));
        spanUtils.setFontSize(15, true);
        spanUtils.setForegroundColor(Color.parseColor("#666666"));
        spanUtils.append("\n");
        //签名和宝宝的年龄
        if (StringUtils2.isEmpty((CharSequence) userSignature)) {
            babyAge = bean.getBabyAge();
            spanUtils.append("宝宝");
            spanUtils.append(StringUtils2.nullToEmpty(babyAge));
        } else {
            spanUtils.append(StringUtils2.nullToEmpty(userSignature));
        }
        spanUtils.setFontSize(13, true);
        spanUtils.setForegroundColor(Color.parseColor("#999999"));
        spanUtils.create();

        //---------- 配置内容 ----------
        String content = null;
        String images = null;
        int contentType = 0;
        if (bean.getType() == 1) {
            content = bean.getContent();
            images = bean.getImg();
            contentType = bean.getDynamicType();
        }

        if (bean.getType() == 2) {
            content = bean.getInformationTitle();
            images = bean.getInformationPic();
            contentType = bean.getInformationType();
        }

        bean.getType();

        // The forward text is the forwarder's remark, then each earlier hop as //@name：remark with
        // the name in blue. The original post goes into the quoted block, prefixed by @author in
        // blue, with empty content shown as nothing.
        if (bean.getIsForward() == 1) {
            helper.setGone(R.id.tv_dynamic_news_text, true);
            SpanUtils contentSpanUtils = SpanUtils.with(helper.getView(R.id.tv_dynamic_news_text));
            //转发的内容
            contentSpanUtils.append(bean.getRemark());
            List<IndexDTO.ListBean.ForwardDto> forwardDtoList = bean.getIndexForwardDtoList();
            if (ObjectUtils.isNotNull(forwardDtoList)) {
                for (IndexDTO.ListBean.ForwardDto forwardDto : forwardDtoList) {
                    contentSpanUtils.append("//");
                    contentSpanUtils.append("@" + forwardDto.getForwardUserName());
                    contentSpanUtils.setForegroundColor(Color.parseColor("#228CD9"));

                    contentSpanUtils.append("：" + forwardDto.getRemark());
                }
            }
            contentSpanUtils.create();

            helper.setGone(R.id.ll_dynamic_news_forward, true);
            helper.setGone(R.id.tv_dynamic_news_forward_text, true);
            SpanUtils subContentSpanUtils = SpanUtils.with(helper.getView(R.id.tv_dynamic_news_forward_text));
            //转发的名字
            subContentSpanUtils.append("@" + bean.getUserName());
            subContentSpanUtils.setForegroundColor(Color.parseColor("#228CD9"));
            //转发的内容
            subContentSpanUtils.append(StringUtils2.isEmpty(content) ? "" : content);
            subContentSpanUtils.create();
        } else {
            // Non-forward text shows only when content is non-empty. Pinned posts (isTop 1) get a
            // pin icon and a 10px space before the text. Unpinned type 1 uses the expandable view,
            // and unpinned type 2 uses the plain text view.
            if (!StringUtils2.isEmpty(content)) {
                if (bean.getIsTop() == 1) {
                    helper.setGone(R.id.tv_dynamic_news_text, true);
                    SpanUtils contentSpanUtils = SpanUtils.with(helper.getView(R.id.tv_dynamic_news_text));
                    contentSpanUtils.appendImage(R.drawable.article_zhi, 1);
                    contentSpanUtils.appendSpace(10);
                    contentSpanUtils.append(content);
                    contentSpanUtils.create();
                } else {
                    if (bean.getType() == 1) {
                        helper.setGone(R.id.etv_dynamic_news_text, true);
                        ExpandableTextView expandableTextView = helper.getView(R.id.etv_dynamic_news_text);
                        expandableTextView.setText(content);
                    }
                    if (bean.getType() == 2) {
                        helper.setGone(R.id.tv_dynamic_news_text, true);
                        helper.setText(R.id.tv_dynamic_news_text, content);
                    }
                }
            }
        }


        //---------- 配置图片内容 ----------
        if (contentType == 1 && !StringUtils2.isEmpty(images)) {
            helper.setGone(R.id.fl_dynamic_news_image, true);
            List<String> imageList = Arrays.asList(images.split(";"));
            ImageNineGridView imageNineGridView = null;
            ImageView imageView = null;

            if (bean.getIsForward() == 1) {
                //转发的图片内容
                if (imageList.size() <= 1) {
                    helper.setGone(R.id.cb_dynamic_news_forward_image, true);
                    imageView = helper.getView(R.id.iv_dynamic_news_forward_image);
                } else {
                    helper.setGone(R.id.ngv_dynamic_news_forward_image, true);
                    imageNineGridView = helper.getView(R.id.ngv_dynamic_news_forward_image);
                }
            } else {
                //原创的图片内容
                if (imageList.size() <= 1) {
                    helper.setGone(R.id.cb_dynamic_news_image, true);
                    imageView = helper.getView(R.id.iv_dynamic_news_image);
                } else {
                    helper.setGone(R.id.ngv_dynamic_news_image, true);
                    imageNineGridView = helper.getView(R.id.ngv_dynamic_news_image);
                }
            }

            //渲染
            if (ObjectUtils.isNotNull(imageNineGridView)) {
                imageNineGridView.render(imageList);
            }
            if (ObjectUtils.isNotNull(imageView)) {
                // The single image loads at 500pt square; a click hands the view and the same URL
                // to an XPopup builder with the preview image loader.
                String url = imageList.get(0);
                ImageLoader4.getInstance().load(url, imageView, AutoSizeUtils.pt2px(mContext, 500), AutoSizeUtils.pt2px(mContext, 500));
                // The lambda needs an effectively final local, and imageView is reassigned above,
                // hence the copy.
                ImageView finalImageView = imageView;
                imageView.setOnClickListener(view -> {
                    new XPopup.Builder(mContext).a(finalImageView, url, false, -1, -1, -1, true, new ImageNineGridView.PreviewImageLoader()).r();
                });
            }
        }


        //---------- 配置视频内容 ----------
        if (contentType == 2) {
            String videoUrl = null;
            if (bean.getType() == 1) {
                videoUrl = bean.getImg();
            }
            if (bean.getType() == 2) {
                videoUrl = bean.getVideoUrl();
            }

            if (!StringUtils2.isEmpty(videoUrl)) {
                if (bean.getIsForward() == 1) {
                    //转发的视频内容
                    helper.setGone(R.id.ngv_dynamic_news_forward_video, true);
                    videoPlayer = helper.getView(R.id.ngv_dynamic_news_forward_video);
                } else {
                    //原创的视频内容
                    helper.setGone(R.id.ngv_dynamic_news_video, true);
                    videoPlayer = helper.getView(R.id.ngv_dynamic_news_video);
                }

                //---------- 根据视频比例重新配置size ----------
                int[] imageSize = ImageSizeUtils.getImageSize(videoUrl);
                ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
                boolean isPortraitVideo = false;
                if (ObjectUtils.isNotNull(imageSize)) {
                    int w = imageSize[0];
                    int h = imageSize[1];
                    isPortraitVideo = h > w;
                    if (isPortraitVideo) {
                        layoutParams.width = AutoSizeUtils.pt2px(mContext, 428);
                        layoutParams.height = AutoSizeUtils.pt2px(mContext, 572);
                    } else {
                        layoutParams.width = -1;
                        layoutParams.height = AutoSizeUtils.pt2px(mContext, 335);
                    }
                } else {
                    layoutParams.width = -1;
                    layoutParams.height = AutoSizeUtils.pt2px(mContext, 335);
                }
                videoPlayer.setLayoutParams(layoutParams);

                //---------- Controller ----------
                videoController = new TxVideoPlayerController(mContext);
                videoController.setTitle("");
                videoController.setImage(R.drawable.default_image);
                videoPlayer.setController(videoController);
                videoPlayer.a(videoUrl, null);
                videoPlayer.a(false);

                ImageLoader4.getInstance().loadVideoCover(
                        videoUrl,
                        R.drawable.default_image,
                        videoController.j());
            }
        }

        //---------- 时间和地点 ----------
        String address = bean.getAddress();
        String releaseTime = DateFormatUtils.toFriendlyTime(bean.getCreateTime());
        SpanUtils locationSpanUtils = SpanUtils.with(helper.getView(R.id.tv_dynamic_news_time));
        if (ObjectUtils.isNotNull(address)) {
            locationSpanUtils.f(2);
            locationSpanUtils.appendImage(R.drawable.ic_map);
            locationSpanUtils.appendSpace(17);
            locationSpanUtils.append(address);
            locationSpanUtils.append("·");
        }
        locationSpanUtils.append(releaseTime);
        locationSpanUtils.create();

        // The read count shows only when non-zero, while reply and like counts always show,
        // including 0.
        if (bean.getReadNum() != 0) {
            helper.setGone(R.id.tv_dynamic_news_reader_number, true);
            helper.setText(R.id.tv_dynamic_news_reader_number, bean.getReadNum() + "阅读");
        }
        helper.setText(R.id.tv_dynamic_news_message, Integer.toString(bean.getReplyNum()));
        helper.setText(R.id.tv_dynamic_news_like, Integer.toString(bean.getSupportNum()));

        //设置点击事件的ID
        helper.addOnClickListener(
                R.id.iv_dynamic_news_action,
                R.id.civ_dynamic_news_avatar,
                R.id.tv_dynamic_news_share,
                R.id.tv_dynamic_news_like,
                R.id.tv_dynamic_news_follow,
                R.id.tv_dynamic_news_name
        );

        // The like button is disabled when isSupport is 2 and enabled for any other value.
        helper.setEnabled(R.id.tv_dynamic_news_like,bean.getIsSupport() == 2 ? false:true);
    }

    /**
     * 重置所有的控件可见性
     */
    public final void resetItemVisibility(BaseViewHolder helper) {
        helper.setGone(R.id.ll_dynamic_news_forward, false);
        helper.setGone(R.id.tv_dynamic_news_forward_text, false);
        helper.setGone(R.id.ngv_dynamic_news_forward_video, false);
        helper.setGone(R.id.tv_dynamic_news_text, false);
        helper.setGone(R.id.etv_dynamic_news_text, false);
        helper.setGone(R.id.ngv_dynamic_news_video, false);
        helper.setGone(R.id.tv_dynamic_news_reader_number, false);
        helper.setGone(R.id.tv_dynamic_news_follow, false);

        helper.setGone(R.id.fl_dynamic_news_image, false);
        helper.setGone(R.id.ngv_dynamic_news_image, false);
        helper.setGone(R.id.cb_dynamic_news_image, false);
        helper.setGone(R.id.fl_dynamic_news_forward_image, false);
        helper.setGone(R.id.ngv_dynamic_news_forward_image, false);
        helper.setGone(R.id.cb_dynamic_news_forward_image, false);
        helper.setGone(R.id.ll_dynamic_news_reviewing, false);
        helper.setGone(R.id.ll_dynamic_news_not_through, false);
        helper.setGone(R.id.tv_dynamic_news_not_through, false);
    }

    /**
     * 返回item layout的layoutId
     */
    @Override
    public int layout() {
        return R.layout.item_dynamic_news;
    }

    /**
     * 用于区分Holder
     */
    @Override
    public int viewType() {
        // The adapter routes rows whose view type is 1 to this provider, so the value must differ
        // from other registered providers.
        return 1;
    }
}
