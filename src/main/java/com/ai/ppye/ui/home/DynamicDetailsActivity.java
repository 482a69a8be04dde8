/*
 * Shows one dynamic post with its author, text, images or video, counters, an optional ad banner,
 * and tabbed comment and like lists. A logged-in user can follow, like, comment on, collect,
 * share, report, forward or delete the post. The post id comes from a deep-link query or the
 * launch extras, and loadDynamicDetail asks DynamicDetailsPresenter for the data. The
 * DynamicDetailsView methods implemented here either render the whole post or update counters,
 * buttons and toasts in place. The click handlers and those methods share dynamicDetail,
 * collectionId and commentPopup, so most actions expect the detail to have loaded. A
 * HomeKeyWatcher flag decides whether the video is paused or released when the screen stops.
 */
package com.ai.ppye.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ppw.CommentPopup;
import com.ai.ppye.presenter.DynamicDetailsPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.common.CommentFragment;
import com.ai.ppye.ui.home.fragment.PostPraiseFragment;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.DynamicDetailsView;
import com.ai.ppye.widget.CommonSharePopup;
import com.ai.ppye.widget.ImageNineGridView;
import com.blankj.utilcode.util.SpanUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.RxLifecycleBinder;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ShareHelper;
import unnamed.DateFormatUtils;
import unnamed.ActivityNavigator;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.SpUtils;
import unnamed.CommentPosition;
import unnamed.LoginHelper;
import unnamed.ShareItem;
import unnamed.IgnoreErrorHandler;
import unnamed.ImageLoader4;
import unnamed.ClipboardUtils;
import unnamed.ObjectUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * Serves as the MBaseActivity screen, as the view for its presenter, and as the listener that
 * keeps the tab strip and the comment/like ViewPager on the same index.
 */
public class DynamicDetailsActivity extends MBaseActivity<DynamicDetailsPresenter> implements DynamicDetailsView, OnTabSelectListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_dynamic_details_avatar)
    public ImageView pIvDynamicDetailsAvatar; // 头像
    @BindView(R.id.iv_right)
    public ImageView pIvRight; // 分享
    @BindView(R.id.tv_dynamic_details_name)
    public TextView pTvDynamicDetailsName; // 用户名、宝宝月龄
    @BindView(R.id.tv_dynamic_details_text)
    public TextView pTvDynamicDetailsText; // 动态内容
    @BindView(R.id.ib_dynamic_details_delete)
    public ImageButton pIbDynamicDetailsDelete; // 删除
    @BindView(R.id.ib_dynamic_details_forward)
    public ImageButton pIbDynamicDetailsShare; // 转发
    @BindView(R.id.niv_dynamic_details_image)
    public ImageNineGridView pIngDynamicDetailsImage;
    @BindView(R.id.ib_dynamic_details_attention)
    public TextView pIbDynamicDetailsAttention; // 关注
    @BindView(R.id.tv_dynamic_details_chat)
    public TextView pTvDynamicDetailsChat; // 评论数
    @BindView(R.id.tv_dynamic_details_like)
    public TextView pTvDynamicDetailsLike; // 赞数
    @BindView(R.id.tv_dynamic_details_create_time)
    public TextView pTvDynamicDetailsCreateTime; // 创建时间
    @BindView(R.id.tv_dynamic_details_reader_num)
    public TextView pTvDynamicDetailsReaderNum; // 阅读数
    @BindView(R.id.fl_dynamic_details_image)
    public FrameLayout pFlDynamicDetailsImage;
    @BindView(R.id.cb_dynamic_details_image)
    public CardView pCbDynamicDetailsImage;
    @BindView(R.id.fl_dynamic_details_ad)
    public FrameLayout pFlDynamicDetailsAd;
    @BindView(R.id.iv_dynamic_details_ad)
    public ImageView pIvDynamicDetailsAd;
    @BindView(R.id.ngv_dynamic_details_video)
    public NiceVideoPlayer pNgvDynamicDetailsVideo;
    @BindView(R.id.iv_dynamic_details_image)
    public ImageView pIvDynamicDetailsImage;
    @BindView(R.id.ctl_dynamic_details_tab)
    public CommonTabLayout pCtlDynamicDetailsTab;
    @BindView(R.id.vp_dynamic_details_comment)
    public ViewPager pVpDynamicDetailsComment; // 评论/喜欢
    @BindView(R.id.tv_dynamic_details_input_content)
    public TextView pTvDynamicDetailsInputContent; // 输入栏

    /**
     * Id of the post to show. It stays 0 when a deep link carries no dynamicId query value.
     */
    public long dynamicId; // 动态id
    /**
     * First banner passed to showDynamicBanners. The ad click handler reads its id, type, content
     * and link id.
     */
    public BannerDTO adBanner; // 广告
    /**
     * Zero means the post is not collected. A nonzero value is sent back to the presenter from the
     * 收藏 menu item. showDynamicLikes sets it and showDynamicError resets it to 0.
     */
    public long collectionId = 0; // 收藏id
    /**
     * Built anew on each tap of the input bar. showDynamicComment reads it, so it must exist
     * before a comment result arrives.
     */
    public CommentPopup commentPopup; // 评论弹框
    /**
     * Whole detail response. It is null until showDynamicDetail receives a non-empty one, and most
     * click handlers dereference it.
     */
    public DynamicDetailDTO dynamicDetail; // 动态详情
    public HomeKeyWatcher homeKeyWatcher;
    /**
     * Set by the home-key listener and cleared in onCreate and onRestart. onStop reads it to
     * choose between pausing and releasing the video.
     */
    public boolean homePressed; // 主页键按下

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The watcher starts before super.onCreate, and the flag starts false, so onStop releases
        // the player unless a home press was seen.
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                homePressed = true;
            }
        });
        homePressed = false;
        homeKeyWatcher.startWatch();
        super.onCreate(savedInstanceState);
    }

    /**
     * Launches this screen with the id stored under the "dynamicId" key, which handleExtras reads
     * back.
     */
    public static void startDynamicDetails(long challengeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("dynamicId", challengeId);
        ActivityNavigator.startActivity(bundle, DynamicDetailsActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * A data URI on the intent takes priority over the extras. With a URI, the id comes from its
     * dynamicId query parameter: ...?dynamicId=42 gives 42, while a URI without that parameter
     * leaves dynamicId at 0.
     */
    @Override
    public void handleExtras(Bundle extras) {
        Uri uri = getIntent().getData();
        if (ObjectUtils.isNotEmpty(uri)) {
            String id = uri.getQueryParameter("dynamicId");
            if (!StringUtils2.isEmpty(id)) {
                dynamicId = Long.parseLong(id);
            }
        } else {
            dynamicId = extras.getLong("dynamicId");
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("详情");
        // The share button stays hidden until renderDynamic has a post to share, and renderDynamic
        // makes it visible again.
        pIvRight.setVisibility(View.GONE); // 隐藏分享按钮

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F7F7F7")));

        loadDynamicDetail();
    }

    @Override
    public void initListener() {
        pVpDynamicDetailsComment.addOnPageChangeListener(this);
    }

    /**
     * Retrying from the error state repeats the same two requests as the first load.
     */
    @Override
    public void onRetry2() {
        loadDynamicDetail();
    }

    @Override
    public void showDynamicBanners(List<BannerDTO> dto) {
        // Only the first banner is used. With a null or empty list, the ad frame keeps its layout
        // visibility and adBanner is not set.
        if (ObjectUtils.isNotEmpty(dto)) {
            adBanner = dto.get(0);

            pFlDynamicDetailsAd.setVisibility(View.VISIBLE);
            ImageLoader4.getInstance().loadRounded(adBanner.getImg(), pIvDynamicDetailsAd, 20.0F);
        }
    }

    @Override
    public void showDynamicDetail(DynamicDetailDTO dto) {
        // Both a null detail and a detail without its inner post end in the error state. In the
        // second case, collectionId and dynamicDetail have already been taken from the response.
        // Content is shown only after renderDynamic has filled the views.
        if (ObjectUtils.isNotEmpty(dto)) {
            DynamicDetailDTO.DynamicDtoBean bean = dto.getDynamicDto();
            collectionId = dto.getCollectionId();
            dynamicDetail = dto;
            if (!ObjectUtils.isNotEmpty(bean)) {
                super.showErrorState();
                return;
            }
            renderDynamic(dto);

            stateLayoutManager.showContent();
        } else {
            super.showErrorState();
        }
    }

    /**
     * Marks the attention button as followed. The attention click treats the selected state as the
     * follow flag.
     */
    @Override
    public void showDynamicRefresh() {
        pIbDynamicDetailsAttention.setSelected(true);
        pIbDynamicDetailsAttention.setText("已关注");
        showToast("关注成功");
    }

    /**
     * Clears collectionId, so the next 收藏 menu choice goes through presenter.loadDynamicCount
     * instead of loadLikeCount.
     */
    @Override
    public void showDynamicError() {
        collectionId = 0;
        showToast("取消收藏成功");
    }

    /**
     * Raises the like count locally instead of reloading. For example, 7 becomes 8, the second tab
     * reads "点赞  8" and the counter reads "8". The like view is then disabled so the post cannot
     * be liked again here. Relies on dynamicDetail being loaded.
     */
    @Override
    public void showDetailEmpty() {
        showToast("点赞成功");

        DynamicDetailDTO.DynamicDtoBean bean = dynamicDetail.getDynamicDto();
        bean.setSupportNum(bean.getSupportNum() + 1);
        pCtlDynamicDetailsTab.getTitleView(1).setText("点赞  " + bean.getSupportNum());
        pTvDynamicDetailsLike.setEnabled(false);
        pTvDynamicDetailsLike.setText(bean.getSupportNum() + "");
    }

    /**
     * Returns the attention button to the not-followed state, so the next tap follows without a
     * confirmation.
     */
    @Override
    public void showDynamicDeleted() {
        pIbDynamicDetailsAttention.setSelected(false);
        pIbDynamicDetailsAttention.setText("关注");
        showToast("取消成功");
    }

    /**
     * Finishes this activity right after the toast, so no further action runs on the post.
     */
    @Override
    public void showDynamicShared() {
        showToast("删除成功");
        ActivityNavigator.finishActivity(this);
    }

    /**
     * Stores the new collection id, so a second 收藏 choice sends it to presenter.loadLikeCount.
     */
    @Override
    public void showDynamicLikes(long id) {
        collectionId = id;
        showToast("收藏成功");
    }

    @Override
    public void showDynamicComment(CommentDTO dto) {
        // Bumps the reply count locally; for example, 3 becomes 4 and the first tab reads "评论  4".
        // commentPopup is assigned only in the input-bar click, and sendComment is reached only
        // from that popup. The CommentPosition event carries this activity's hash code together
        // with the new comment.
        DynamicDetailDTO.DynamicDtoBean bean = dynamicDetail.getDynamicDto();
        bean.setReplyNum(bean.getReplyNum() + 1);
        pCtlDynamicDetailsTab.getTitleView(0).setText("评论  " + bean.getReplyNum());

        if (commentPopup.m()) {
            commentPopup.c();
        }
        pTvDynamicDetailsChat.setText(bean.getReplyNum() + "");
        EventBus.getDefault().post(new CommentPosition(this.hashCode(), dto));
    }

    /**
     * Avatar, name and single-image taps work without login. Every other tap needs a "sessionId"
     * entry in SpUtils, and otherwise LoginActivity opens instead. The image preview shows
     * currentImageUrl, which renderDynamic sets.
     */
    @OnClick({2131296716, 2131296717, 2131297523, 2131296718, 2131297524, 2131297521, 2131296855, 2131296655,
            2131296784, 2131296786, 2131296785, 2131297525})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_dynamic_details_avatar || view.getId() == R.id.tv_dynamic_details_name) { // 跳转头像
            LoginHelper.openUserHomePage(dynamicDetail.getDynamicDto().getUserId());
            return;
        }

        if (view.getId() == R.id.iv_dynamic_details_image) {
            new XPopup.Builder(activity)
                    .a((ImageView) view, currentImageUrl, false, -1, -1, -1, true, new ImageNineGridView.PreviewImageLoader())
                    .r();
            return;
        }

        if (SpUtils.contains("sessionId")) {
            switch (view.getId()) {
                case R.id.iv_dynamic_details_ad_close:
                    pFlDynamicDetailsAd.setVisibility(View.GONE);
                    break;
                case R.id.fl_dynamic_details_ad:
                    // A banner without an id is counted as 0. The loading dialog shows on
                    // subscribe and closes when the request ends either way, and the request is
                    // bound to this activity's destruction. adType 1 opens content as a URL with
                    // ACTION_VIEW, 2 opens it in WebViewActivity, and 3 and 4 open a course or a
                    // post by linkId.
                    final long adId = ObjectUtils.getOrDefault(adBanner.getId(), 0L);
                    // 请求加计数
                    ApiHelper.getInstance()
                            .addAdCount(adId)
                            .doOnSubscribe(d -> showLoadingDialog(false))
                            .doFinally(() -> dismissLoadingDialog())
                            .as(RxLifecycleBinder.bindUntilDestroyDeferred(DynamicDetailsActivity.this))
                            .subscribe(response -> {
                                //类型1:外部链接
                                if (adBanner.getAdType() == 1) {
                                    // The ad's destination opens only after the counting request
                                    // succeeds. On failure IgnoreErrorHandler takes the error and
                                    // nothing opens. adType values other than 1 to 4 do nothing.
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(adBanner.getContent());
                                    intent.setData(content_url);
                                    ActivityNavigator.startIntent(intent);
                                }
                                //类型:2:内部web
                                if (adBanner.getAdType() == 2) {
                                    WebViewActivity.start(adBanner.getTitle(), null, adBanner.getContent(), false);
                                }
                                //类型3:课程
                                if (adBanner.getAdType() == 3) {
                                    // linkId is parsed with Long.valueOf, so for types 3 and 4 it
                                    // must hold a decimal number.
                                    CourseDetailsActivity.startCourseDetails(Long.valueOf(adBanner.getLinkId()));
                                }
                                //类型4:动态
                                if (adBanner.getAdType() == 4) {
                                    InformPostDetailActivity.launch(2, Long.valueOf(adBanner.getLinkId()));
                                }
                            }, IgnoreErrorHandler.INSTANCE);
                    break;
                case R.id.ib_dynamic_details_attention:
                    // A selected button means the author is followed: unfollowing asks for
                    // confirmation first, while following runs at once.
                    if (view.isSelected()) { // 已关注
                        new XPopup.Builder(activity)
                                .a("系统提示", "确认取消关注？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        unfollowUser();
                                    }
                                })
                                .r();
                    } else { // 未关注
                        followUser();
                    }
                    break;
                case R.id.ib_dynamic_details_delete:
                    // renderDynamic shows the delete button only on the viewer's own post, and
                    // deletion still asks for confirmation.
                    new XPopup.Builder(activity)
                            .a("系统提示", "确认删除动态？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    deleteDynamic();
                                }
                            })
                            .r();
                    break;
                case R.id.ib_dynamic_details_forward:
                    forwardDynamic();
                    break;
                case R.id.iv_right:
                    // The menu lists 微信, 朋友圈, QQ, 微博 and 转发, then 删除 for the post's author or 举报
                    // for anyone else, then 收藏 and 复制链接.
                    String url = dynamicDetail.getShareUrl(); // 链接
                    final DynamicDetailDTO.DynamicDtoBean bean = dynamicDetail.getDynamicDto();
                    List<ShareItem> mShareItems = new ArrayList<>();
                    mShareItems.add(new ShareItem("微信", R.drawable.popup_ic_wechat));
                    mShareItems.add(new ShareItem("朋友圈", R.drawable.popup_ic_friend));
                    mShareItems.add(new ShareItem("QQ", R.drawable.popup_ic_qq));
                    mShareItems.add(new ShareItem("微博", R.drawable.popup_ic_weibo));
                    mShareItems.add(new ShareItem("转发", R.drawable.popup_ic_1));
                    // Compares the stored USER_ID with the post's author to choose between 删除 and
                    // 举报.
                    long userId = (long) (Long) SpUtils.get("USER_ID");
                    if (dynamicDetail.getDynamicDto() != null && userId == dynamicDetail.getDynamicDto().getUserId()) {
                        mShareItems.add(new ShareItem("删除", R.drawable.popup_ic_2));
                    } else {
                        mShareItems.add(new ShareItem("举报", R.drawable.popup_ic_3));
                    }
                    mShareItems.add(new ShareItem("收藏", R.drawable.c5_ic_star));
                    mShareItems.add(new ShareItem("复制链接", R.drawable.popup_ic_4));

                    new XPopup.Builder(activity)
                            .a(new CommonSharePopup.Builder(activity)
                                    .setItems(mShareItems)
                                    .setListener(new CommonSharePopup.OnShareItemClickListener() {
                                        @Override
                                        public void onShareItemClick(final int position, final ShareItem shareItem) {
                                            // Items are matched by their display names, so a
                                            // renamed ShareItem must be renamed here too. The
                                            // share targets and 复制链接 do nothing while the share
                                            // URL is empty.
                                            if (shareItem.getName().equals("转发")) {
                                                forwardDynamic();
                                            } else if (shareItem.getName().equals("举报")) {
                                                // Serialises the post bean with Gson and reads it
                                                // back as IndexDTO.ListBean, so fields with matching
                                                // JSON names carry over and the report screen
                                                // receives their type and id.
                                                String json = new Gson().toJson(bean);
                                                IndexDTO.ListBean listBean = new Gson().fromJson(json, IndexDTO.ListBean.class);
                                                ReportReasonActivity.launch(listBean.getType(), Long.valueOf(listBean.getId()));
                                            } else if (shareItem.getName().equals("微信")) {
                                                if (!StringUtils2.isEmpty(url)) {
                                                    ShareHelper.share(activity, url, "示例应用话题", bean.getContent(), SHARE_MEDIA.WEIXIN);
                                                }
                                            } else if (shareItem.getName().equals("QQ")) {
                                                if (!StringUtils2.isEmpty(url)) {
                                                    ShareHelper.share(activity, url, "示例应用话题", bean.getContent(), SHARE_MEDIA.QQ);
                                                }
                                            } else if (shareItem.getName().equals("朋友圈")) {
                                                if (!StringUtils2.isEmpty(url)) {
                                                    ShareHelper.share(activity, url, "示例应用话题", bean.getContent(), SHARE_MEDIA.WEIXIN_CIRCLE);
                                                }
                                            } else if (shareItem.getName().equals("复制链接")) {
                                                if (!StringUtils2.isEmpty(url)) {
                                                    // For user A, content hi and link u, the clipboard
                                                    // receives "分享的【A】动态 hi u (@示例应用)".
                                                    ClipboardUtils.copyText(String.format("分享的【%s】动态 %s %s (@示例应用)", bean.getUserName(), bean.getContent(), url));
                                                    showToast("已复制到剪贴板");
                                                }
                                            } else if (shareItem.getName().equals("收藏")) {
                                                // A nonzero collectionId is sent back through
                                                // loadLikeCount. Otherwise, the post id goes out as
                                                // a string together with "4", and only when the
                                                // inner post exists.
                                                if (collectionId != 0) {
                                                    presenter.loadLikeCount(collectionId);
                                                } else {
                                                    if (dynamicDetail.getDynamicDto() != null) {
                                                        presenter.loadDynamicCount(dynamicDetail.getDynamicDto().getId() + "", "4");
                                                    }
                                                }

                                            } else if (shareItem.getName().equals("删除")) {
                                                new XPopup.Builder(activity)
                                                        .a("系统提示", "确认删除动态？", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                deleteDynamic();
                                                            }
                                                        })
                                                        .r();
                                            }
                                        }
                                    })
                                    .build())
                            .r();
                    break;
                case R.id.tv_dynamic_details_input_content:
                    final DynamicDetailDTO.DynamicDtoBean bean1 = dynamicDetail.getDynamicDto();
                    // A fresh popup is built on every tap with the author's name, and its submit
                    // calls sendComment.
                    commentPopup = new CommentPopup(activity, bean1.getUserName()); // 评论
                    commentPopup.setOnClickListener(new CommentPopup.OnCommentSubmitListener() {
                        @Override
                        public void onSubmit(String content) {
                            sendComment(content);
                        }
                    });

                    new XPopup.Builder(activity)
                            .a(commentPopup)
                            .r();
                    break;
                case R.id.tv_dynamic_details_like:
                    likeDynamic();
                    break;
                default:
                    break;
            }
        } else {
            LoginActivity.launch();
        }
    }

    /**
     * Image URL of a single-image post. renderDynamic sets it and the tap preview reads it; it is
     * not set for grid, video or text posts.
     */
    public String currentImageUrl;

    /**
     * Shows the loading dialog and sends the author's user id to presenter.loadDynamicStatus.
     * Needs dynamicDetail to be loaded.
     */
    public final void followUser() {
        showLoadingDialog(false);
        DynamicDetailDTO.DynamicDtoBean dynamic = dynamicDetail.getDynamicDto();
        presenter.loadDynamicStatus(dynamic.getUserId());
    }

    /**
     * Shows the loading dialog and sends the author's user id to presenter.loadFollowStatus.
     * Reached only after the confirmation dialog.
     */
    public final void unfollowUser() {
        showLoadingDialog(false);
        DynamicDetailDTO.DynamicDtoBean dynamic = dynamicDetail.getDynamicDto();
        presenter.loadFollowStatus(dynamic.getUserId());
    }

    /**
     * Deletion is requested with the screen's dynamicId, not with the id inside the loaded detail.
     */
    public final void deleteDynamic() {
        showLoadingDialog(false);
        presenter.loadLikeStatus(dynamicId);
    }

    /**
     * Puts the state layout into loading before both requests. showDynamicDetail later switches it
     * to content or error.
     */
    public final void loadDynamicDetail() {
        stateLayoutManager.showLoading();
        presenter.loadDynamicDetail(dynamicId);
        presenter.loadTopicList(4);
    }

    /**
     * Sends the screen's dynamicId to presenter.loadDynamicsByType behind the loading dialog. The
     * like view is disabled only when showDetailEmpty runs.
     */
    public void likeDynamic() {
        showLoadingDialog(false);
        presenter.loadDynamicsByType(1, dynamicId);
    }

    public final void forwardDynamic() {
        // For an image post (type 1), only the first ";"-separated URL is forwarded: "a.jpg;b.jpg"
        // gives "a.jpg". For a video post (type 2), the whole img value is the video URL. Any
        // other type forwards both as null.
        DynamicDetailDTO.DynamicDtoBean dynamic = dynamicDetail.getDynamicDto();
        String url = null;
        if (dynamic.getDynamicType() == 1) {
            url = dynamic.getImg().split(";")[0];
        }
        String videoUrl = null;
        if (dynamic.getDynamicType() == 2) {
            videoUrl = dynamic.getImg();
        }
        ForwardToDynamicActivity.startForwardVideo(dynamicId, url, videoUrl, dynamic.getContent(), dynamic.getUserName());
    }

    /**
     * Fills every view from the loaded post. It is called only from showDynamicDetail after the
     * inner post has been checked, and it also reveals the share button that initData2 hid.
     */
    public final void renderDynamic(DynamicDetailDTO dto) {
        pIvRight.setVisibility(View.VISIBLE);
        setRightIcon(R.drawable.headed_ic_04);
        final DynamicDetailDTO.DynamicDtoBean dynamic = dto.getDynamicDto();
        // 头像
        ImageLoader4.getInstance().load(dynamic.getAvatar(), pIvDynamicDetailsAvatar);
        // 用户名 + 签名 or 宝宝月龄
        String des = dynamic.getSignature();
        // The name view holds the user name, a line break, then the signature. When the signature
        // is empty, it shows "宝宝" plus the baby age instead. Null parts become empty text.
        SpanUtils spanUtils = SpanUtils.a(pTvDynamicDetailsName);
        spanUtils.a(StringUtils2.nullToEmpty(dynamic.getUserName()));
        spanUtils.a(15, true);
        spanUtils.e(Color.parseColor("#666666"));
        spanUtils.a("\n");
        if (StringUtils2.isEmpty(des)) { // 空，取宝宝月龄
            String age = dynamic.getBabyAge();
            spanUtils.a("宝宝");
            spanUtils.a(StringUtils2.nullToEmpty(age));
        } else {
            spanUtils.a(StringUtils2.nullToEmpty(des));
        }
        spanUtils.a(13, true);
        spanUtils.e(Color.parseColor("#999999"));
        spanUtils.c();

        // 文字
        pTvDynamicDetailsText.setText(dynamic.getContent());
        // 是否要显示删除
        pIbDynamicDetailsDelete.setVisibility(dynamic.getUserId() == SpUtils.getOrDefault("USER_ID", -1L) ? View.VISIBLE : View.GONE);
        // 是否要显示关注
        pIbDynamicDetailsAttention.setVisibility(dynamic.getUserId() == SpUtils.getOrDefault("USER_ID", -1L) ? View.GONE : View.VISIBLE);
        // The attention button's state and label are set only for other users' posts. A USER_ID
        // missing from SpUtils reads as -1, so the viewer then counts as not the author.
        if (dynamic.getUserId() != SpUtils.getOrDefault("USER_ID", -1L)) {
            pIbDynamicDetailsAttention.setVisibility(View.VISIBLE);
            if (dto.getIsFans() == 2) { // 2:已关注
                pIbDynamicDetailsAttention.setSelected(true);
                pIbDynamicDetailsAttention.setText("已关注");
            } else {
                pIbDynamicDetailsAttention.setSelected(false);
                pIbDynamicDetailsAttention.setText("关注");
            }
        }
        // 图片
        if (dynamic.getDynamicType() == 1 && ObjectUtils.isNotEmpty(dynamic.getImg())) {
            // img is a ";"-separated URL list. "a.jpg;b.jpg" goes to the nine-grid view, while
            // "a.jpg" alone loads into the card at 500pt converted to pixels on each side and is
            // kept for the tap preview.
            final String[] images = dynamic.getImg().split(";");
            if (images.length > 1) {
                pIngDynamicDetailsImage.render(Arrays.asList(images));
                pIngDynamicDetailsImage.setVisibility(View.VISIBLE);
            } else {
                currentImageUrl = images[0];
                ImageLoader4.getInstance().loadResized(currentImageUrl, pIvDynamicDetailsImage, AutoSizeUtils.pt2px(activity, 500), AutoSizeUtils.pt2px(activity, 500));
                pCbDynamicDetailsImage.setVisibility(View.VISIBLE);
            }
            pFlDynamicDetailsImage.setVisibility(View.VISIBLE);
        }
        // 视频
        if (dynamic.getDynamicType() == 2) {
            // For a video post, img holds the video URL, which serves both as the source of the
            // cover frame and as the player source.
            TxVideoPlayerController controller = new TxVideoPlayerController(activity);
            controller.setTitle("");
            controller.setImage(R.drawable.default_image);
            ImageLoader4.getInstance().loadVideoFrame(dynamic.getImg(), controller.j());
            pNgvDynamicDetailsVideo.setController(controller);
            pNgvDynamicDetailsVideo.a(false);
            pNgvDynamicDetailsVideo.a(dynamic.getImg(), null);
            pNgvDynamicDetailsVideo.setVisibility(View.VISIBLE);
        }
        // 点赞数
        final int likes = dynamic.getSupportNum();
        pTvDynamicDetailsLike.setText(likes + "");
        // An already-liked post keeps the like view disabled, matching what showDetailEmpty does
        // after a new like.
        if (dynamic.getIsSupport() == 2) { // 2:已赞
            pTvDynamicDetailsLike.setEnabled(false);
        } else {
            pTvDynamicDetailsLike.setEnabled(true);
        }
        // 评论数
        final int comments = dynamic.getReplyNum();
        pTvDynamicDetailsChat.setText(comments + "");
        // 发布时间
        pTvDynamicDetailsCreateTime.setText(DateFormatUtils.format(dynamic.getCreateTime()));
        pTvDynamicDetailsReaderNum.setText(dynamic.getReadNum() + "阅读");

        // Tab order is fixed: index 0 is comments and 1 is likes. The fragment list below and the
        // title updates in showDetailEmpty and showDynamicComment rely on this order.
        String[] tabTitles = {"评论", "赞"};
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            final int position = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    // 标题带上数量，并写回数组供 ViewPager 适配器使用
                    if (position == 0) {
                        return tabTitles[position] += "  " + dynamic.getReplyNum();
                    } else {
                        return tabTitles[position] += "  " + dynamic.getSupportNum();
                    }
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }

        // Tab taps move the ViewPager through onTabSelect, and page swipes move the tab through
        // the onPageSelected listener added in initListener, keeping both on one index.
        pCtlDynamicDetailsTab.setTabData(mTabEntities);
        pCtlDynamicDetailsTab.setOnTabSelectListener(this);

        List<Fragment> mFragments = new ArrayList<>();
        // The comments fragment gets the author id and the post id along with fixed arguments; the
        // praise fragment gets the post id.
        mFragments.add(CommentFragment.newInstance(dynamic.getUserId(), 1, 1, dynamicId, -1L));
        mFragments.add(PostPraiseFragment.newInstance(dynamicId, 1));
        pVpDynamicDetailsComment.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(tabTitles), mFragments));

        pTvDynamicDetailsInputContent.setText("请输入评论");
    }

    @Override
    public void onTabSelect(int position) {
        pVpDynamicDetailsComment.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        pCtlDynamicDetailsTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Posts the text for the screen's dynamicId while the loading dialog is shown. Reached only
     * from the CommentPopup submit.
     */
    public void sendComment(String content) {
        showLoadingDialog(false);
        presenter.postComment(1, 1, dynamicId, content);
    }

    @Override
    public void onBackPressed() {
        // The shared video player manager gets the back press first. The screen handles it only
        // when the manager reports it did not.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // After a home press the video is only paused, so onRestart can resume it; any other stop
        // releases the player. For example, home press sets the flag, the stop pauses, and the
        // return resumes. Watching stops after super.onStop.
        if (homePressed) {
            NiceVideoPlayerManager.getInstance().pause();
        } else
            NiceVideoPlayerManager.getInstance().release();
        super.onStop();
        homeKeyWatcher.stopWatch();
    }

    @Override
    public void onRestart() {
        // Restarts home-key watching and clears the flag before the next stop, then resumes the
        // player through NiceVideoPlayerManager.
        homeKeyWatcher.startWatch();
        homePressed = false;
        super.onRestart();
        NiceVideoPlayerManager.getInstance().resume();
    }

    public static void handleError(OnErrorImpl errorImpl) {
    }
}
