/*
 * Shows one news or dynamic item. handleExtras sets type and newsId, then initData2 asks the
 * presenter for the matching detail and for banners. showInformDetail fills the header, the
 * filtered article WebView, an optional video player and a two-tab pager of comments and likes.
 * The like and reply counters, collectionId and followState are fields shared by the click handler
 * and the presenter callbacks, and each callback updates a field and then rewrites its views.
 * Tapping the author's avatar or name needs no login, but every other tap first needs a stored
 * sessionId. A Home-key watcher, the lifecycle hooks and EventBus keep the shared video player and
 * the reply count in step.
 */
package com.ai.ppye.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyPagerAdapter;
import com.ai.ppye.dialog.CommitDialog;
import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.presenter.InformPostDetailPresenter;
import com.ai.ppye.ui.auth.LoginActivity;
import com.ai.ppye.ui.home.fragment.PostCommitFragment;
import com.ai.ppye.ui.home.fragment.PostPraiseFragment;
import com.ai.ppye.ui.study.CourseDetailsActivity;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.InformPostDetailView;
import com.ai.ppye.widget.CommonSharePopup;
import com.blankj.utilcode.util.SpanUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLTextView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

import unnamed.RxLifecycleBinder;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ShareHelper;
import unnamed.ActivityNavigator;
import unnamed.ColorUtils;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageLoader2;
import unnamed.LoginHelper;
import unnamed.ShareItem;
import unnamed.ImageLoader4;
import unnamed.ClipboardUtils;
import unnamed.ObjectUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * Detail screen for one item, either a dynamic (type 1) or a news article (any other type). It
 * loads the detail, one banner ad and the comment and like tabs, and keeps the like, comment,
 * collect and follow counters in step with each presenter callback.
 */
public class InformPostDetailActivity extends MBaseActivity<InformPostDetailPresenter> implements InformPostDetailView {

    /**
     * 1 动态，其他为资讯
     */
    public int type;
    /**
     * Item id, taken from the intent extras or the URI query; it goes to the detail load, the tab
     * fragments, the collect call and the comment call.
     */
    public long newsId;
    /**
     * 0 means not collected. In the 收藏 share item a nonzero value chooses removePost and 0 chooses
     * likePost. showInformDetail and showInformLikes set it, and showInformError resets it to 0.
     */
    public long collectionId = 0;
    /**
     * Never changed in this class, so every comment posted from here passes 1 to reportInform.
     */
    public int replyType = 1;
    /**
     * 2 means already liked; showInformDetail and showInformShared disable the like button in that
     * state.
     */
    public int supportState = 1;//点赞状态
    public int followState;//关注状态
    /**
     * Stays 0 in this class and is sent as the parent id of each new comment.
     */
    public Long parentCommitId = 0L;
    /**
     * 0 until showInformDetail runs; the follow click returns early while it is still 0.
     */
    public Long authorUserId = 0L;
    /**
     * Like count; showInformShared increments it and writes it to both the like button and tab 1.
     */
    public int supportCount;
    /**
     * Reply count; showInformCommented increments it and refreshdata decrements it, and both
     * rewrite tab 0 and the chat counter.
     */
    public int replyCount;
    public int readCount;
    public InformDetailDTO.AppInformationBean appInformation;
    /**
     * Set from the detail; the WeChat, QQ, moments and copy-link items do nothing while it is
     * empty or null.
     */
    public String shareUrl;
    /**
     * 监听Home键
     */
    public HomeKeyWatcher homeKeyWatcher;
    /**
     * Set only by the watcher callback and cleared in onCreate and onRestart, so onStop can tell a
     * Home press from other stops.
     */
    public boolean homePressed;

    @BindView(R.id.nice_video_player)
    public NiceVideoPlayer mNiceVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_informpost_detail;
    }

    @BindView(R.id.tv_informpost_detail_source)
    public TextView mTvInformpostDetailSource;//转载来源
    @BindView(R.id.tv_informpost_create_time)
    public TextView mTvInforPostCreateTime;//时间

    @BindView(R.id.fl_informpost_details_ad)
    public FrameLayout pFlInformpostDetailsAd;
    @BindView(R.id.iv_informpost_details_ad)
    public ImageView pIvInformpostDetailsAd;

    @BindView(R.id.tv_informpost_details_chat)
    public TextView mTvInformpostDetailsChat;
    @BindView(R.id.tv_informpost_details_like)
    public BLTextView mTvInformpostDetailsLike;
    @BindView(R.id.tv_readnum)
    public TextView mTvReadNum;
    @BindView(R.id.web_view)
    public WebView mWebView;
    /**
     * First entry of the banner list; the ad click handler reads its id, adType, content and
     * linkId.
     */
    public BannerDTO adBanner;

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @BindView(R.id.ll_video)
    public LinearLayout mLlVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is created once here; onRestart and onStop only start and stop it again.
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                homePressed = true;
            }
        });
        // Cleared before watching starts, so a stale value cannot be read by the first onStop.
        homePressed = false;
        homeKeyWatcher.startWatch();//开始监听
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("详情");
        setRightIcon(R.drawable.headed_ic_04);
        // Registered before any request so refreshdata can receive comment-removal messages;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // WebView settings are applied before any detail can arrive, because showInformDetail
        // loads the article into this view.
        mWebView.getSettings().setJavaScriptEnabled(true); //支持js
        mWebView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//默认排列
        showLoading();
        // type 1 loads a dynamic; any other value, including the default 0 left by a URI launch,
        // loads a news detail.
        if (type != 1) {
            presenter.loadInformDetail(newsId);
        } else {
            presenter.loadDynamicDetail(newsId);
        }
        // The banner request runs for every type and does not wait for the detail;
        // showInformBanners handles its result.
        presenter.loadBanners(3);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData2.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        //再次开始监听
        homeKeyWatcher.startWatch();
        // Restarting also clears the flag, so a later stop that is not a Home press is not taken
        // for one.
        homePressed = false;
        super.onRestart();
        // Resumes the shared player that onStop paused.
        NiceVideoPlayerManager.getInstance().resume();
    }

    @Override
    public void onStop() {
        // The player is paused whether or not Home caused the stop. The watcher is stopped only
        // after that.
        if (homePressed) {
            //手机Home键按下时
            NiceVideoPlayerManager.getInstance().pause();
        } else {
            NiceVideoPlayerManager.getInstance().pause();
        }
        super.onStop();
        // The watcher is stopped after super.onStop and restarted in onRestart.
        homeKeyWatcher.stopWatch();//停止监听
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle extras) {
        // When the screen is opened from a URI, only newsId is read from its query. type keeps its
        // default of 0, so the inform detail is loaded. A newsId that is not numeric makes
        // parseLong throw.
        Uri data = getIntent().getData();
        if (ObjectUtils.isNotEmpty(data)) {
            String type = data.getQueryParameter("newsId");

            if (!StringUtils2.isEmpty(type)) {
                newsId = Long.parseLong(type);//信息id
            }
        } else {
            type = extras.getInt("type");
            newsId = extras.getLong("newsId");//信息id
        }
    }

    @Override
    public void showInformDetail(InformDetailDTO detailDTO) {
        // 1 puts an inline badge image after the title, and 2 shows the repost source line; any
        // other value shows just the plain title.
        int original = detailDTO.getIsOriginal();
        collectionId = detailDTO.getCollectionId();
        shareUrl = detailDTO.getShareUrl();
        appInformation = detailDTO.getAppInformation();
        String informationTitle = appInformation.getInformationTitle();
        if (original == 1) {
            // The img src holds the drawable resource id as a decimal string. The ImageGetter
            // below turns it back into an int and gives the drawable bounds of its intrinsic size,
            // because Html draws a drawable only inside its bounds.
            String tag = String.format("%1$s <img src='%2$s'>", informationTitle, R.drawable.b3_ic_yc);
            tv_toptext.setText(Html.fromHtml(tag, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Integer id = Integer.valueOf(source);
                    Drawable d = getResources().getDrawable(id);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }
            }, null));
        } else {
            tv_toptext.setText(informationTitle);
        }

        if (original == 2) {
            mTvInformpostDetailSource.setVisibility(View.VISIBLE);//是否设置为转载
            // The origin and author are each tinted #268AED, while the fixed words between them
            // keep the view's default colour.
            SpanUtils.with(mTvInformpostDetailSource)
                    .append("文章转载自 ")
                    .append(appInformation.getInformationOrigin())
                    .setForegroundColor(ColorUtils.parseColor("#268AED"))
                    .append("，作者 ")
                    .append(appInformation.getInformationAuthor())
                    .setForegroundColor(ColorUtils.parseColor("#268AED"))
                    .create();
        }

        ImageLoader4.getInstance().load(appInformation.getAvatar(), mCiHead);
        authorUserId = appInformation.getUserId();
        // USER_ID falls back to 0 when absent. Example: stored 42 and author 42 hide the follow
        // button, so users cannot follow themselves.
        if ((long) ObjectUtils.getOrDefault(SpUtils.get("USER_ID"), 0L) == authorUserId) {
            cb_follow.setVisibility(View.GONE);
        } else {
            cb_follow.setVisibility(View.VISIBLE);
        }
        mTvName.setText(appInformation.getUserName());
        String desc = appInformation.getSignature();
        mTvDesc.setText(desc);
        followState = detailDTO.getIsFans();
        // isFans 2 means following. The selected state set here is what onViewClicked later checks
        // to choose unfollow or follow.
        if (followState == 2) {
            cb_follow.setSelected(true);
            cb_follow.setText("已关注");
        } else {
            cb_follow.setSelected(false);
            cb_follow.setText("关注");
        }
        supportCount = appInformation.getSupportNum();
        replyCount = appInformation.getReplyNum();
        readCount = appInformation.getReadNum();
        mTvInformpostDetailsLike.setText("" + supportCount);//点赞数量
        mTvInformpostDetailsChat.setText("" + replyCount);//评论数量
        // The text is set in both branches and only the visibility differs, so a count of 0 is
        // hidden.
        if (readCount > 0) {
            mTvReadNum.setVisibility(View.VISIBLE);
            mTvReadNum.setText(readCount + "阅读");
        } else {
            mTvReadNum.setVisibility(View.GONE);
            mTvReadNum.setText(readCount + "阅读");
        }

        supportState = appInformation.getIsSupport();
        if (supportState == 2) {
            mTvInformpostDetailsLike.setEnabled(false);
        } else {
            mTvInformpostDetailsLike.setEnabled(true);
        }
        // The article goes through fitImagesToWidth before loading. With a null base URL, relative
        // links in it have no base.
        mWebView.loadDataWithBaseURL(null, fitImagesToWidth(appInformation.getInformationArticle()), "text/html", "UTF-8", null);
        // The tab lists are rebuilt on every call. Index 0 is comments and index 1 is likes;
        // showInformCommented, showInformShared and refreshdata rely on those positions.
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        tabTitles.add("评论 " + replyCount);
        tabTitles.add("赞  " + supportCount);
        tabFragments.add(PostCommitFragment.newInstance(authorUserId, newsId, type));
        tabFragments.add(PostPraiseFragment.newInstance(newsId, type));

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);

        int informationType = appInformation.getInformationType();
        String informationPic = appInformation.getInformationPic();
        // informationType 2 shows the player. The cover comes from informationPic, or from the
        // video URL itself when the picture is empty.
        if (informationType == 2) {
            mLlVideo.setVisibility(View.VISIBLE);
            String videoUrl = appInformation.getVideoUrl();
            TxVideoPlayerController controller = new TxVideoPlayerController(activity);
            controller.setTitle("");
            if (ObjectUtils.isEmpty(informationPic)) {
                ImageLoader2.load(videoUrl, controller.imageView());
            } else {
                ImageLoader2.load(informationPic, controller.imageView());
            }
            mNiceVideoPlayer.setController(controller);
            mNiceVideoPlayer.setUp(videoUrl, null);
        } else {
            mLlVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the HTML through Jsoup.clean with the relaxed whitelist plus a style attribute on every
     * tag, then reparses it into a full document. Every img then gets its style replaced, not
     * merged: for example, an img with style width:800px ends up with style
     * max-width:100%;height:auto;. The result is the whole document, html/head/body wrapper
     * included.
     */
    public String fitImagesToWidth(String htmlStr) {
        //使用工具Jsoup去将html源码按白名单过滤后解析成document文档
        Document doc = Jsoup.parse(Jsoup.clean(htmlStr, Whitelist.relaxed().addAttributes(":all", "style")));
        //找到标签名为img的元素
        Elements imgs = doc.getElementsByTag("img");
        if (imgs.size() != 0) {
            //遍历所有img元素
            for (Element img : imgs) {
                //给所有img元素都加上样式"max-width:100%;height:auto;"
                img.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc.toString();
    }

    public List<String> tabTitles;
    public List<Fragment> tabFragments;

    @BindView(R.id.ci_head)
    public CircleImageView mCiHead;

    /**
     * Each share item is dispatched by comparing its display name, so a label changed in the list
     * below must also change in the matching branch.
     */
    private void onRightIconClicked() {
        new XPopup.Builder(activity)
                .asCustom(new CommonSharePopup.Builder(activity)
                        .setItems(Arrays.asList(
                                new ShareItem("微信", R.drawable.popup_ic_wechat),
                                new ShareItem("朋友圈", R.drawable.popup_ic_friend),
                                new ShareItem("QQ", R.drawable.popup_ic_qq),
                                new ShareItem("微博", R.drawable.popup_ic_weibo),
                                new ShareItem("转发", R.drawable.popup_ic_1),
                                new ShareItem("举报", R.drawable.popup_ic_3),
                                new ShareItem("收藏", R.drawable.c5_ic_star),
                                new ShareItem("复制链接", R.drawable.popup_ic_4)))
                        .setListener(new CommonSharePopup.OnShareItemClickListener() {
                            @Override
                            public void onShareItemClick(int position, ShareItem shareItem) {
                                if (shareItem.getName().equals("转发")) {
                                    if (appInformation == null) {
                                        return;
                                    }
                                    forwardToDynamic();
                                } else if (shareItem.getName().equals("举报")) {
                                    if (appInformation == null) {
                                        return;
                                    }
                                    // appInformation is round-tripped through JSON into
                                    // IndexDTO.ListBean, so type and id reach the report screen
                                    // through the JSON field names the two classes share.
                                    String to = new Gson().toJson(appInformation);
                                    IndexDTO.ListBean sharBean = new Gson().fromJson(to, IndexDTO.ListBean.class);

                                    ReportReasonActivity.launch(sharBean.getType(), Long.valueOf(sharBean.getId()));


                                } else if (shareItem.getName().equals("微信")) {
                                    if (TextUtils.isEmpty(shareUrl) || appInformation == null) {
                                        return;
                                    }
                                    // The share summary joins the text of at most the first three
                                    // p elements with no separator, for example paragraphs A, B,
                                    // C, D give ABC. It reads the raw article, not the
                                    // fitImagesToWidth output.
                                    Document doc = Jsoup.parse(appInformation.getInformationArticle());
                                    Elements p = doc.getElementsByTag("p");
                                    StringBuilder sb = new StringBuilder();
                                    if (ObjectUtils.isNotEmpty(p)) {
                                        for (int i = 0; i < p.size() && i < 3; i++) {
                                            String htmlStr = p.get(i).text();
                                            sb.append(htmlStr);
                                        }
                                    }
                                    String cont = sb.toString();
                                    ShareHelper.share(activity, shareUrl, appInformation.getInformationTitle(), cont, SHARE_MEDIA.WEIXIN);
                                } else if (shareItem.getName().equals("QQ")) {
                                    if (TextUtils.isEmpty(shareUrl) || appInformation == null) {
                                        return;
                                    }
                                    // Same summary as the WeChat branch; only the target platform
                                    // differs.
                                    Document doc = Jsoup.parse(appInformation.getInformationArticle());
                                    Elements p = doc.getElementsByTag("p");
                                    StringBuilder sb = new StringBuilder();
                                    if (ObjectUtils.isNotEmpty(p)) {
                                        for (int i = 0; i < p.size() && i < 3; i++) {
                                            String htmlStr = p.get(i).text();
                                            sb.append(htmlStr);
                                        }
                                    }
                                    String cont = sb.toString();
                                    ShareHelper.share(activity, shareUrl, appInformation.getInformationTitle(), cont, SHARE_MEDIA.QQ);
                                } else if (shareItem.getName().equals("朋友圈")) {
                                    if (TextUtils.isEmpty(shareUrl) || appInformation == null) {
                                        return;
                                    }
                                    // Same summary again, sent to WeChat moments.
                                    Document doc = Jsoup.parse(appInformation.getInformationArticle());
                                    Elements p = doc.getElementsByTag("p");
                                    StringBuilder sb = new StringBuilder();
                                    if (ObjectUtils.isNotEmpty(p)) {
                                        for (int i = 0; i < p.size() && i < 3; i++) {
                                            String htmlStr = p.get(i).text();
                                            sb.append(htmlStr);
                                        }
                                    }
                                    String cont = sb.toString();
                                    ShareHelper.share(activity, shareUrl, appInformation.getInformationTitle(), cont, SHARE_MEDIA.WEIXIN_CIRCLE);
                                } else if (shareItem.getName().equals("复制链接")) {
                                    if (TextUtils.isEmpty(shareUrl) || appInformation == null) {
                                        return;
                                    }
                                    // Builds the clipboard text from the author name, title and
                                    // share URL inside a fixed template.
                                    String share = String.format("分享的【%s】资讯 %s %s (@示例亲子)", appInformation.getUserName(), appInformation.getInformationTitle(), shareUrl);
                                    ClipboardUtils.copy(share);
                                    showToast("已复制到剪贴板");
                                } else if (shareItem.getName().equals("收藏")) {
                                    // Acts as a toggle: a known collectionId removes the
                                    // collection, otherwise a new one is requested for newsId with
                                    // the string 1.
                                    if (collectionId != 0) {
                                        presenter.removePost(collectionId);
                                    } else {
                                        presenter.likePost(newsId + "", "1");
                                    }
                                }
                            }
                        })
                        .build())
                .show();
    }

    @BindView(R.id.tv_toptext)
    public TextView tv_toptext;

    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.cb_follow)
    public TextView cb_follow;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.rl_share)
    public RelativeLayout mRlShare;
    @BindView(R.id.rl_praise)
    public RelativeLayout mRlPraise;
    @BindView(R.id.rl_commit)
    public RelativeLayout mRlCommit;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;

    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public MyPagerAdapter pagerAdapter;
    /**
     * 评论对话框
     */
    public CommitDialog commitDialog;

    @OnClick({R.id.rl_commit,
            R.id.rl_praise,
            R.id.rl_share,
            R.id.iv_delete,
            R.id.cb_follow,
            R.id.tv_informpost_details_like,
            R.id.tv_commit,
            R.id.iv_right,
            R.id.fl_informpost_details_ad,
            R.id.iv_informpost_details_ad_close,
            R.id.ci_head,
            R.id.tv_name})
    public void onViewClicked(View view) {
        // Avatar and name open the author's home page before the login check, so they work while
        // logged out.
        if (view.getId() == R.id.tv_name || view.getId() == R.id.ci_head) {
            LoginHelper.openUserHomePage(authorUserId);
            return;
        }
        // Every other tap needs a stored sessionId; without it the login screen opens and the tap
        // is dropped.
        if (!SpUtils.contains("sessionId")) {
            LoginActivity.launch();
            return;
        }
        switch (view.getId()) {
            //点赞
            case R.id.tv_informpost_details_like:
                // The like tap passes the item type and id to presenter.sharePost. Once
                // showInformShared disables the button, this screen cannot send a second like.
                presenter.sharePost(InformPostDetailActivity.this.type, newsId);
                break;

            case R.id.cb_follow://关注
                if (authorUserId == 0) {
                    return;
                }
                // Selected means following: then presenter.refreshPost is called, whose matching
                // showInformRefresh unselects the button. Otherwise presenter.collectPost is
                // called, matched by showInformCollected.
                if (cb_follow.isSelected()) {
                    presenter.refreshPost(authorUserId);
                } else {
                    presenter.collectPost(authorUserId);
                }
                break;
            case R.id.fl_informpost_details_ad://banner广告事件
                // The ad click is first counted by addAdCount, and navigation happens only in its
                // success callback. handleError is empty, so a failed count neither navigates nor
                // shows a message. The loading dialog spans the request, and the subscription ends
                // on destroy.
                long id = ObjectUtils.getOrDefault(adBanner.getId(), 0L);
                ApiHelper.getInstance().addAdCount(id)
                        .doOnSubscribe((disposable -> showLoadingDialog(false)))
                        .doFinally(this::dismissLoadingDialog)
                        .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                        .subscribeOnNextError(noDataHttpResponse -> {
                            // adType 1 opens content as a URL with ACTION_VIEW, 2 opens it in the
                            // in-app WebView, 3 opens the course linkId and 4 opens linkId as a
                            // news detail.
                            if (adBanner.getAdType() == 1) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(adBanner.getContent());
                                intent.setData(content_url);
                                ActivityNavigator.startActivity(intent);
                            }
                            if (adBanner.getAdType() == 2) {
                                WebViewActivity.start(adBanner.getTitle(), null, adBanner.getContent(), false);
                            }
                            if (adBanner.getAdType() == 3) {
                                CourseDetailsActivity.startCourseDetails(Long.valueOf(adBanner.getLinkId()));
                            }
                            if (adBanner.getAdType() == 4) {
                                // The launch uses type 2, so the linked item always loads through
                                // the news-detail request.
                                InformPostDetailActivity.launch(2, Long.valueOf(adBanner.getLinkId()));
                            }
                        }, (OnError) InformPostDetailActivity::handleError);


                break;
            case R.id.iv_informpost_details_ad_close://关闭广告事件
                // Only hides the ad on this screen; nothing is recorded.
                pFlInformpostDetailsAd.setVisibility(View.GONE);
                break;

            case R.id.iv_right:

                onRightIconClicked();

                break;

            case R.id.rl_share://转发点击

                forwardToDynamic();

                break;


            case R.id.tv_commit:
                // The dialog is created once and reused, but the listener is set again on each
                // tap, and on commit it reads type, replyType, newsId, parentCommitId and
                // authorUserId at that moment.
                if (commitDialog == null) {
                    commitDialog = new CommitDialog(activity);
                }
                commitDialog.setListener(new CommitDialog.CommitListener() {
                    @Override
                    public void onCommit(String commit) {
                        presenter.reportInform(InformPostDetailActivity.this.type, replyType, newsId, parentCommitId, authorUserId, commit);
                    }
                });
                commitDialog.show();
                break;
        }
    }

    /**
     * 转发资讯到个人动态
     */
    public final void forwardToDynamic() {
        // Does nothing until a detail has loaded; shared by the share-bar tap and the 转发 item.
        if (appInformation == null) {
            return;
        }
        ForwardToDynamicActivity.startForwardImage(appInformation.getId(), appInformation.getInformationPic(),
                appInformation.getInformationTitle());
    }

    @Override
    public void showInformDynamic(DynamicDetailDTO dynamicDetailDTO) {

    }

    /**
     * Storing the new collection id makes the next 收藏 tap call removePost.
     */
    @Override
    public void showInformLikes(long collectId) {
        this.collectionId = collectId;
        Log.i("post", "收藏成功");
        showToast("收藏成功");
    }

    @Override
    public void showInformShared() {
        // Mirrors the like locally: the state goes to 2, the count goes up by one and the button
        // is disabled, with no reload of the detail.
        supportState = 2;
        supportCount++;
        mTvInformpostDetailsLike.setEnabled(false);
        tabLayout.getTitleView(1).setText("点赞  " + supportCount);
        mTvInformpostDetailsLike.setText("" + supportCount);
    }

    @Override
    public void showInformCommented() {
        showToast("评论成功");
        // The count is bumped locally, and then Refresh_commit is posted so that EventBus
        // subscribers can reload the comment list.
        ++replyCount;
        tabLayout.getTitleView(0).setText("评论 " + replyCount);
        //发送刷新条件标记
        EventBus.getDefault().post("Refresh_commit");

        mTvInformpostDetailsChat.setText("" + replyCount);//评论数量
    }

    public static void handleError(OnErrorImpl errorDTO) {

    }

    @Override
    public void showInformBanners(List<BannerDTO> dtos) {
        if (ObjectUtils.isNotEmpty(dtos)) {
            adBanner = dtos.get(0);
            pFlInformpostDetailsAd.setVisibility(View.VISIBLE);
            ImageLoader4.getInstance().load(adBanner.getImg(), pIvInformpostDetailsAd, 20.0F);
        }
    }


    @Override
    public void showInformError() {
        // Resetting to 0 makes the next 收藏 tap request a new collection.
        collectionId = 0;
        Log.i("post", "取消收藏成功");
        showToast("取消收藏成功");
    }

    @Override
    public void showInformRefresh() {
        // 1 is the not-following value; the button goes back to its unselected 关注 state.
        followState = 1;
        showToast("取消关注成功");
        cb_follow.setSelected(false);
        cb_follow.setText("关注");
    }

    @Override
    public void showInformCollected() {
        // 2 matches the following value read in showInformDetail.
        followState = 2;
        showToast("关注成功");
        cb_follow.setSelected(true);
        cb_follow.setText("已关注");
    }

    /**
     * 该接口为友盟分享的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to UMShareAPI because share platforms report back through
        // onActivityResult.
        super.onActivityResult(requestCode, resultCode, data);
        //分享
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新评论条数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String message) {
        // Only the exact string Refrsh_removeCommit decrements the count. Any other message,
        // including the Refresh_commit this class posts itself, is ignored, and the count has no
        // lower bound.
        if (message.equals("Refrsh_removeCommit")) {
            --replyCount;
            tabLayout.getTitleView(0).setText("评论 " + replyCount);
            mTvInformpostDetailsChat.setText("" + replyCount);
        }

    }

    @Override
    public void onBackPressed() {
        // When the shared player consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * type 1 opens a dynamic and any other value opens a news detail. id becomes the newsId extra
     * read by handleExtras.
     */
    public static void launch(int type, Long id) {
        // id must not be null, since putLong unboxes it.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("newsId", id);
        ActivityNavigator.start(bundle, InformPostDetailActivity.class);
    }
}
