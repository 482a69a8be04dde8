/*
 * Shows one video post: the presenter loads its detail, and showVideoDetail fills the title,
 * author row, sanitized article HTML, the comment and like tabs, and the video player. Later
 * presenter callbacks update follow, like and comment state in place, and do not reload the
 * detail. onViewClicked reads userId, followState, praiseState and postId, which showVideoDetail
 * sets, so taps made before the detail arrives see the initial values. Counters are kept locally
 * and bumped after each success callback, and EventBus strings ask the tab fragments to refresh.
 * The player manager gets the first chance at the back key and is released on destroy.
 */
package com.ai.ppye.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyPagerAdapter;
import com.ai.ppye.dialog.CommitDialog;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.presenter.PostVideoDetailPresenter;
import com.ai.ppye.ui.home.fragment.PostCommitFragment;
import com.ai.ppye.ui.home.fragment.PostPraiseFragment;
import com.ai.ppye.view.PostVideoDetailView;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

import unnamed.DateUtils;
import unnamed.SpUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

public class PostVideoDetailAcitivity extends MBaseActivity<PostVideoDetailPresenter> implements PostVideoDetailView {


    @BindView(R.id.tv_toptext)
    public TextView mTvToptext;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.iv_follow)
    public ImageView mIvFollow;
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_readnum)
    public TextView mTvReadnum;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.apptoolbar)
    public AppBarLayout mApptoolbar;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;
    @BindView(R.id.tv_commit)
    public TextView mTvCommit;
    @BindView(R.id.iv_commit)
    public ImageView mIvCommit;
    @BindView(R.id.tv_commitnum)
    public TextView mTvCommitnum;
    @BindView(R.id.rl_commit)
    public RelativeLayout mRlCommit;
    @BindView(R.id.iv_praise)
    public ImageView mIvPraise;
    @BindView(R.id.tv_praisenum)
    public TextView mTvPraisenum;
    @BindView(R.id.rl_praise)
    public RelativeLayout mRlPraise;
    @BindView(R.id.rl_share)
    public RelativeLayout mRlShare;
    @BindView(R.id.nice_video_player)
    public NiceVideoPlayer mNiceVideoPlayer;
    /**
     * Replaced by a new controller on every showVideoDetail call.
     */
    public TxVideoPlayerController videoController;
    /**
     * Read from the "id" extra; Bundle.getLong gives 0 when the key is absent.
     */
    public long postId;
    public List<String> tabTitles;
    public List<Fragment> tabFragments;
    public MyPagerAdapter pagerAdapter;
    /**
     * Sent as the second argument of every submitComment call.
     */
    public int type = 1;
    public Long ownerId = 0L;
    /**
     * Id of the post's author, taken from the detail; it stays 0 until the detail arrives.
     */
    public Long userId = 0L;
    public int praiseCount;
    /**
     * 2 means the current user has already liked the post, and further like taps only show a
     * toast.
     */
    public int praiseState;
    public int praiseType = 2;
    /**
     * 2 means the current user follows the author; the follow click uses it to choose between
     * follow and unfollow.
     */
    public int followState;
    public CommitDialog commitDialog;
    /**
     * Local comment total, seeded from the detail and raised by one after each successful comment.
     */
    public int commentCount;

    @Override
    public void showAuthorUnfollowed() {
        // Any value other than 2 makes the next follow tap call followUser again.
        followState = 1;
        showToast("取消关注成功");
        mIvFollow.setImageResource(R.drawable.user_ic_add);
    }

    @Override
    public void showVideoLiked() {
        praiseState = 2;
        mIvPraise.setImageResource(R.drawable.d23_ic_zan_y);

        // Local count only, e.g. 4 becomes 5 and tab 1 reads "赞 5"; tab 1 is the praise tab in the
        // order showVideoDetail builds.
        praiseCount = praiseCount + 1;
        mTabLayout.getTitleView(1).setText("赞 " + praiseCount);

        EventBus.getDefault().post("Refresh_praise");
    }

    @Override
    public void showVideoCommented() {
        showToast("评论成功");
        commentCount = commentCount + 1;
        mTabLayout.getTitleView(0).setText("评论 " + commentCount);
        // The string is the event the comment tab listens for; tab 0 must stay the comment tab for
        // the title update above.
        EventBus.getDefault().post("Refresh_commit");
        if (commentCount > 0) {
            mTvCommitnum.setVisibility(View.VISIBLE);
            mTvCommitnum.setText(commentCount + "");
        } else {
            mTvCommitnum.setVisibility(View.GONE);
            mTvCommitnum.setText(commentCount + "");
        }
    }

    @Override
    public void showAuthorFollowed() {
        followState = 2;
        mIvFollow.setImageResource(R.drawable.user_ic_add_s);
        showToast("关注成功");
    }


    @OnClick({R.id.iv_follow, R.id.rl_commit, R.id.iv_praise, R.id.tv_commit, R.id.rl_praise, R.id.rl_share, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_follow:
                // userId still holds its initial 0 until showVideoDetail has run, so follow taps
                // before then do nothing.
                if (userId == 0) {
                    return;
                }
                if (followState == 2) {
                    presenter.unfollowUser(userId);
                } else {
                    presenter.followUser(userId);
                }
                break;
            case R.id.rl_commit:
                // Collapsing the app bar brings the tab pager, and the comment list on tab 0, into
                // view.
                mApptoolbar.setExpanded(false);
                break;
            case R.id.iv_praise:
                if (praiseState == 2) {
                    showToast("你已点赞");
                    return;
                }
                presenter.likePost(praiseType, postId);

                break;
            case R.id.tv_commit:
                // The dialog is created once and reused; the listener is set again on every tap,
                // so it uses the postId and userId current at that moment.
                if (commitDialog == null) {
                    commitDialog = new CommitDialog(activity);
                }
                commitDialog.setListener(new CommitDialog.CommitListener() {
                    @Override
                    public void onCommit(String content) {
                        presenter.submitComment(2, type, postId, ownerId, userId, content);
                    }
                });
                commitDialog.show();

                break;
            case R.id.rl_praise:
                break;
            case R.id.rl_share:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the player manager consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the shared player before the activity is torn down.
        NiceVideoPlayerManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_video_detail_acitivity;
    }

    /**
     * Sets up the WebView for the article (JavaScript on, file access on, no cache), then starts
     * the detail load; it relies on postId already being read by handleExtras.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("查看视频");
        setRightIcon(R.drawable.headed_ic_04);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        presenter.loadInformDetail(postId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle extras) {
        postId = extras.getLong("id");

    }

    @Override
    public void showVideoDetail(InformDetailDTO informDetailDTO) {
        int isOriginal = informDetailDTO.getIsOriginal();
        InformDetailDTO.AppInformationBean appInformation = informDetailDTO.getAppInformation();
        String informationTitle = appInformation.getInformationTitle();
        // For original posts the title is followed by an inline icon drawn through Html.fromHtml.
        if (isOriginal == 1) {
            String inComing = " <img src='%1$s'>";
            // The drawable's resource id becomes the img src, e.g. an id of 123 gives "Title <img
            // src='123'>"; the ImageGetter below turns that text back into the id.
            String totalInComing = informationTitle + String.format(inComing, R.drawable.b3_ic_yc);
            mTvToptext.setText(Html.fromHtml(totalInComing, new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {

                    Integer rid = Integer.valueOf(source);
                    Drawable drawable = getResources().getDrawable(rid);
                    // Html needs bounds on the drawable, and the intrinsic size draws the icon at
                    // its natural dimensions.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                    return drawable;
                }
            }, null));
        } else {
            mTvToptext.setText(informationTitle);

        }

        userId = appInformation.getUserId();
        Long currentUserId = (Long) SpUtils.get("USER_ID");
        // Null-safe equality: the viewer counts as the author when both ids match, including when
        // both are null; the author then sees delete instead of follow.
        if (currentUserId == null ? userId == null : currentUserId.equals(userId)) {//是自己，可以删除
            mIvDelete.setVisibility(View.VISIBLE);
            mIvFollow.setVisibility(View.GONE);
        } else {
            mIvDelete.setVisibility(View.GONE);
            mIvFollow.setVisibility(View.VISIBLE);
        }
        mTvName.setText(appInformation.getUserName());
        String signature = appInformation.getSignature();
        // Original posts show the author's signature and fall back to the creation time when it is
        // empty; other posts always show the time.
        if (isOriginal == 1) {//原创是  签名
            if (TextUtils.isEmpty(signature)) {
                String formatMillis = DateUtils.formatMillis(appInformation.getCreateTime(), "yyyy-MM-dd HH:mm");
                mTvDesc.setText(formatMillis);
            } else {
                mTvDesc.setText(signature);
            }

        } else {
            String formatMillis = DateUtils.formatMillis(appInformation.getCreateTime(), "yyyy-MM-dd HH:mm");
            mTvDesc.setText(formatMillis);
        }

        followState = informDetailDTO.getIsFans();
        if (followState == 2) {//已关注
            mIvFollow.setImageResource(R.drawable.user_ic_add_s);
        } else {
            mIvFollow.setImageResource(R.drawable.user_ic_add);
        }
        //点赞
        praiseCount = appInformation.getSupportNum();
        commentCount = appInformation.getReplyNum();
        // A zero count hides the badge, while the text is still set so it is current if later
        // shown.
        if (praiseCount > 0) {
            mTvPraisenum.setVisibility(View.VISIBLE);
            mTvPraisenum.setText(praiseCount + "");
        } else {
            mTvPraisenum.setVisibility(View.GONE);
            mTvPraisenum.setText(praiseCount + "");
        }
        if (commentCount > 0) {
            mTvCommitnum.setVisibility(View.VISIBLE);
            mTvCommitnum.setText(commentCount + "");
        } else {
            mTvCommitnum.setVisibility(View.GONE);
            mTvCommitnum.setText(commentCount + "");
        }
        praiseState = appInformation.getIsSupport();
        if (praiseState == 2) {//已点赞
            mIvPraise.setImageResource(R.drawable.d23_ic_zan_y);

        } else {
            mIvPraise.setImageResource(R.drawable.line_ic_03);

        }
        //wenzhang
        String html = addImageStyle(appInformation.getInformationArticle());
        // No base URL is given, so the HTML is loaded as a string and relative links in it have
        // nothing to resolve against.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        tabTitles = new ArrayList<>();

        tabFragments = new ArrayList<>();

        // The order of the tabs sets the indices that showVideoCommented (0) and showVideoLiked
        // (1) use for title updates.
        tabTitles.add("评论 " + commentCount);

        tabTitles.add("赞  " + praiseCount);

        tabFragments.add(PostCommitFragment.newInstance(userId, postId, 2));

        tabFragments.add(PostPraiseFragment.newInstance(postId, 2));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        mViewpager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewpager);


        //video
        String videoUrl=informDetailDTO.getAppInformation().getVideoUrl();
        videoController = new TxVideoPlayerController(this);
        // The Glide load is skipped for an empty URL; the player still gets the URL below either
        // way.
        if(!TextUtils.isEmpty(videoUrl)){
            Glide.with(this).load(videoUrl).into(videoController.j());
        }

        mNiceVideoPlayer.setController(videoController);
        mNiceVideoPlayer.setPlayerType(111);
        mNiceVideoPlayer.a(videoUrl, null);

    }

    /**
     * Runs the HTML through Jsoup's relaxed whitelist, which drops tags and attributes outside it,
     * then gives each remaining img an inline style so it shrinks to the page width and keeps its
     * aspect ratio; with no images the cleaned document is returned unchanged.
     */
    public String addImageStyle(String htmlString) {
        Document doc = Jsoup.parse(Jsoup.clean(htmlString, Whitelist.relaxed()));
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() != 0) {
            for (Element element : elements) {
                element.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc.toString();
    }
}
