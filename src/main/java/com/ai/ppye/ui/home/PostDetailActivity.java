/*
 * Shows one post's detail screen. handleExtras reads the post kind and id. initData2 then
 * registers on the default EventBus and asks the presenter to load either a dynamic or an inform
 * detail, and the presenter answers through the PostDetailView callbacks. showPostDynamic fills
 * the author header, the media area, the counters and the comment and praise tabs, and stores
 * dynamicDto and userId, which later taps depend on. Taps in onViewClicked send like, comment,
 * follow and delete requests to the presenter, whose success callbacks adjust the local counters
 * and tab titles and post string events, and onDestroy releases the video player and unregisters
 * from the bus.
 */
package com.ai.ppye.ui.home;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.MyPagerAdapter;
import com.ai.ppye.adapter.PostImageListAdapter;
import com.ai.ppye.dialog.CommitDialog;
import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.presenter.PostDetailPresenter;
import com.ai.ppye.ui.home.fragment.PostCommitFragment;
import com.ai.ppye.ui.home.fragment.PostPraiseFragment;
import com.ai.ppye.view.PostDetailView;
import com.ai.ppye.widget.CommonSharePopup;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityStack;
import unnamed.ImageLoader2;
import unnamed.ShareItem;
import unnamed.SpUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostDetailActivity extends MBaseActivity<PostDetailPresenter> implements PostDetailView {
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_commit)
    public ImageView mIvCommit;
    @BindView(R.id.rl_commit)
    public RelativeLayout mRlCommit;
    @BindView(R.id.rl_praise)
    public RelativeLayout mRlPraise;
    @BindView(R.id.rl_share)
    public RelativeLayout mRlShare;
    @BindView(R.id.ci_head)
    public CircleImageView mCiHead;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.cb_follow)
    public CheckBox cb_follow;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.apptoolbar)
    public AppBarLayout mApptoolbar;
    @BindView(R.id.ll_single)
    public LinearLayout ll_single;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_commitnum)
    public TextView mTvCommitnum;
    @BindView(R.id.tv_praisenum)
    public TextView mTvPraisenum;
    @BindView(R.id.iv_praise)
    public ImageView iv_praise;
    @BindView(R.id.ll_recyclerview)
    public LinearLayout mLlRecyclerview;
    @BindView(R.id.nice_video_player)
    public NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.ll_video)
    public LinearLayout mLlVideo;
    /**
     * Tab titles and pages, built in showPostDynamic. Index 0 is the comment tab and index 1 the
     * praise tab, and the title updates elsewhere in this class address the tabs by these indexes.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public MyPagerAdapter pagerAdapter;
    /**
     * Passed unchanged to submitComment; nothing in this class changes it from 1.
     */
    public int commentPage = 1;
    /**
     * Created on the first comment tap and reused for every later one.
     */
    public CommitDialog commitDialog;
    /**
     * 1 means not following the author and 2 means following, as set from the loaded isFans value
     * and by the follow callbacks.
     */
    public int followState;
    public int praiseStatus = 1;//1未点赞，2已点赞
    public long dynamicId;
    /**
     * Counters seeded from the loaded detail and then kept in step locally by the success
     * callbacks and bus events, without reloading from the server.
     */
    public int commitNum, praiseNum;
    /**
     * Null until showPostDynamic runs; the report and delete actions check it, so they do nothing
     * before the detail has loaded.
     */
    public DynamicDetailDTO.DynamicDtoBean dynamicDto;
    public int type;//1动态详情，2资讯详情
    /**
     * Stays 0 in this class and is sent with every comment.
     */
    public Long replyToId = 0L;
    /**
     * Author of the post, 0 until showPostDynamic sets it; follow taps send no request while it is
     * 0.
     */
    public Long userId = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    @Override
    public void handleExtras(Bundle paramBundle) {
        // Bundle.getInt returns 0 for a missing key, so an absent "type" takes the inform branch
        // in initData2.
        type = paramBundle.getInt("type");
        // The same default applies here: a missing id becomes 0.
        dynamicId = paramBundle.getLong("id");
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("详情");
        setRightIcon(R.drawable.headed_ic_04);

        // Registered before the load starts; onDestroy holds the matching unregister.
        EventBus.getDefault().register(this);
        showLoading();
        // Only type 1 loads a dynamic. Every other value, including a missing one, loads an inform
        // detail, which is answered by showPostInform.
        if (type == 1) {
            presenter.loadDynamicDetail(dynamicId);
        } else {
            presenter.loadInformDetail(dynamicId);
        }
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_praise, R.id.iv_right, R.id.tv_commit, R.id.cb_follow, R.id.rl_commit, R.id.rl_share,
            R.id.rl_praise, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Opens the share popup from the title bar's right icon. The listener picks an
                // action by comparing the item's display name, so the labels here and the
                // comparisons below must stay identical.
                new XPopup.Builder(activity)
                        .a(new CommonSharePopup.Builder(activity)
                                .setItems(Arrays.asList(new ShareItem("微信", R.drawable.popup_ic_wechat),
                                        new ShareItem("朋友圈", R.drawable.popup_ic_friend),
                                        new ShareItem("QQ", R.drawable.popup_ic_qq),
                                        new ShareItem("微博", R.drawable.popup_ic_weibo),
                                        new ShareItem("转发", R.drawable.popup_ic_1),
                                        new ShareItem("举报", R.drawable.popup_ic_3),
                                        new ShareItem("删除", R.drawable.popup_ic_2),
                                        new ShareItem("复制链接", R.drawable.popup_ic_4)))
                                .setListener(new CommonSharePopup.OnShareItemClickListener() {
                                    @Override
                                    public void onShareItemClick(int position, ShareItem item) {
                                        if (item.getName().equals("转发")) {
                                            if (dynamicDto != null) {
                                                String data2 = new Gson().toJson(dynamicDto);
                                                IndexDTO.ListBean list = new Gson().fromJson(data2, IndexDTO.ListBean.class);
                                            }
                                        } else if (item.getName().equals("举报")) {
                                            if (dynamicDto != null) {
                                                // The Gson round trip copies dynamicDto into an
                                                // IndexDTO.ListBean by matching JSON field names,
                                                // giving the type and id in the form that
                                                // ReportReasonActivity.launch takes.
                                                String data2 = new Gson().toJson(dynamicDto);
                                                IndexDTO.ListBean list = new Gson().fromJson(data2, IndexDTO.ListBean.class);
                                                ReportReasonActivity.launch(list.getType(), list.getId());
                                            }
                                        } else if (item.getName().equals("删除")) {
                                            if (dynamicDto != null) {
                                                // Takes the same path as the delete icon; on success
                                                // showPostDeleted closes the screen.
                                                presenter.deletePost(dynamicDto.getId());
                                            }
                                        }
                                    }
                                }).build()).r();
                break;
            case R.id.rl_share:
                if (dynamicDto != null) {
                    String data2 = new Gson().toJson(dynamicDto);
                    IndexDTO.ListBean list = new Gson().fromJson(data2, IndexDTO.ListBean.class);
                }
                break;
            case R.id.iv_praise:
                // Repeat praise is blocked only by local state. praiseStatus becomes 2 from the
                // loaded detail or in showPostLiked.
                if (praiseStatus == 2) {
                    showToast("你已点赞");
                } else {
                    // Sends the post kind with the id; the icon and the count change only when
                    // showPostLiked is called back.
                    presenter.likePost(type, dynamicId);
                }
                break;
            case R.id.rl_commit:
                // Collapses the app bar; this tap sends no request.
                mApptoolbar.setExpanded(false);
                break;
            case R.id.iv_delete:
                if (dynamicDto != null) {
                    presenter.deletePost(dynamicDto.getId());
                }
                break;
            case R.id.tv_commit://评论
                // One dialog per screen: it is created lazily and then reused for later taps.
                if (commitDialog == null) {
                    commitDialog = new CommitDialog(activity);
                }
                // The listener is replaced on every tap, so each submit sends exactly one comment
                // with the current type, page, id, replyToId and userId.
                commitDialog.setListener(new CommitDialog.CommitListener() {
                    @Override
                    public void onCommit(String content) {
                        presenter.submitComment(type, commentPage, dynamicId, replyToId, userId, content);
                    }
                });
                commitDialog.show();

                break;
            case R.id.cb_follow://关注
                // A CheckBox flips its checked state before the click handler runs, so isChecked
                // is already the new state: ticking sends follow and unticking sends unfollow.
                // With userId still 0 no request goes out, but the box stays toggled.
                if (userId == 0) {
                }else{
                    if (cb_follow.isChecked()) {
                        presenter.followUser(userId);
                    } else {
                        presenter.unfollowUser(userId);
                    }
                }

                break;
        }
    }

    /**
     * Runs on the main thread for every String posted to the default bus, including this screen's
     * own "Refresh_commit" and "Refresh_praise" posts. It acts only on an exact match of the
     * removal event name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String event) {
        if (event.equals("Refrsh_removeCommit")) {//移除评论
            // Example: 3 becomes 2 and the badge shows "2"; 1 becomes 0, the badge is hidden and
            // the tab reads "评论 0".
            commitNum--;
            tabLayout.getTitleView(0).setText("评论 " + commitNum);
            if (commitNum > 0) {
                mTvCommitnum.setVisibility(View.VISIBLE);
                mTvCommitnum.setText("" + commitNum);
            } else {
                mTvCommitnum.setVisibility(View.GONE);
                mTvCommitnum.setText("" + commitNum);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player manager's current player first, then drops the bus registration made
        // in initData2.
        NiceVideoPlayerManager.getInstance().release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showAuthorFollowed() {
        // The values match the isFans meaning used in showPostDynamic.
        followState = 2;
        showToast("关注成功");
    }

    @Override
    public void showAuthorUnfollowed() {
        followState = 1;
        showToast("取消关注成功");
    }

    @Override
    public void showPostInform(InformDetailDTO data) {

    }

    @Override
    public void showPostCommented() {
        showToast("评论成功");
        commitNum++;
        // Relies on showPostDynamic having already built the tabs; title index 0 is the comment
        // tab.
        tabLayout.getTitleView(0).setText("评论 " + commitNum);
        // Posted on the default bus for any subscriber; refreshdata in this class ignores this
        // event.
        EventBus.getDefault().post("Refresh_commit");
        if (commitNum > 0) {
            mTvCommitnum.setVisibility(View.VISIBLE);
            mTvCommitnum.setText("" + commitNum);
        } else {
            mTvCommitnum.setVisibility(View.GONE);
            mTvCommitnum.setText("" + commitNum);
        }
    }

    @Override
    public void showPostLiked() {
        //点赞
        praiseStatus = 2;
        // With praiseStatus now 2, later taps on the praise icon show a toast instead of sending a
        // request; tab index 1 gets the new count.
        iv_praise.setImageResource(R.drawable.d23_ic_zan_y);
        praiseNum++;
        tabLayout.getTitleView(1).setText("赞 " + praiseNum);
        EventBus.getDefault().post("Refresh_praise");
    }

    @Override
    public void showPostDeleted() {
        showToast("删除成功");
        // Closes whichever activity is on top of ActivityStack, which is expected to be this
        // screen when the delete result arrives.
        ActivityStack.getInstance().finishCurrentActivity();
    }

    @Override
    public void showPostDynamic(DynamicDetailDTO data) {
        // dynamicDto and userId are stored first because the later taps read both.
        dynamicDto = data.getDynamicDto();
        userId = dynamicDto.getUserId();
        // Compares the stored login id with the author id, null-safe on both sides. The author
        // sees the delete icon and no follow box; everyone else sees the reverse.
        Long id = (Long) SpUtils.get("USER_ID");
        if (id == null ? userId == null : id.equals(userId)) {
            mIvDelete.setVisibility(View.VISIBLE);
            cb_follow.setVisibility(View.GONE);
        } else {
            mIvDelete.setVisibility(View.GONE);
            cb_follow.setVisibility(View.VISIBLE);
        }
        mTvName.setText(dynamicDto.getUserName());
        String desc = dynamicDto.getSignature();
        // Without a signature, the description falls back to the baby age text.
        if (TextUtils.isEmpty(desc)) {
            mTvDesc.setText(dynamicDto.getBabyAge());
        } else {
            mTvDesc.setText(desc);
        }
        ImageLoader2.load(dynamicDto.getAvatar(), mCiHead);
        followState = data.getIsFans();//1未关注，2已关注
        if (followState == 2) {
            cb_follow.setChecked(true);
        } else {
            cb_follow.setChecked(false);
        }
        mTvContent.setText(dynamicDto.getContent());
        String imgs = dynamicDto.getImg();

        // Dynamic type 2 is a video post. The img field holds ';'-separated URLs, and only a
        // single entry is loaded, used both as the cover image and as the play source. Example:
        // "v.mp4" or "v.mp4;" gives one entry, since String.split drops trailing empty strings,
        // while "a;b" leaves the player unset.
        if (dynamicDto.getDynamicType() == 2) {//视频
            mLlVideo.setVisibility(View.VISIBLE);
            ll_single.setVisibility(View.GONE);
            mLlRecyclerview.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(imgs)) {
                String[] split = imgs.split(";");
                if (split != null && split.length > 0) {
                    final List<String> imageList = new ArrayList<>(Arrays.asList(split));
                    if (imageList.size() == 1) {
                        final String url = imageList.get(0);
                        TxVideoPlayerController controller = new TxVideoPlayerController(activity);
                        //imageView是封面图显示的ImageView.
                        if (!TextUtils.isEmpty(url)) {
                            ImageLoader2.load(url, controller.j());
                        }
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setPlayerType(111);
                        mNiceVideoPlayer.a(url, null);
                    }
                }
            }
        } else {
            mLlVideo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(imgs)) {
                String[] split = imgs.split(";");
                if (split != null && split.length > 0) {
                    final List<String> imageList = new ArrayList<>(Arrays.asList(split));
                    // One image goes to the single ImageView. Otherwise a grid is used: 4 images
                    // fill two columns as a 2 by 2 square, and any other count uses three columns,
                    // so 5 images give rows of 3 and 2.
                    if (imageList.size() == 1) {//单张图片
                        ll_single.setVisibility(View.VISIBLE);
                        mLlRecyclerview.setVisibility(View.GONE);
                        ImageLoader2.load(imageList.get(0), mIvImage);
                    } else {
                        ll_single.setVisibility(View.GONE);
                        mLlRecyclerview.setVisibility(View.VISIBLE);
                        PostImageListAdapter imageAdapter = new PostImageListAdapter(imageList);
                        if (imageList.size() > 0) {
                            if (imageList.size() == 4) {//田字格
                                GridLayoutManager manager = new GridLayoutManager(activity, 2);
                                mRecyclerView.setLayoutManager(manager);
                            } else {//普通排版
                                GridLayoutManager manager = new GridLayoutManager(activity, 3);
                                mRecyclerView.setLayoutManager(manager);
                            }
                        }
                        mRecyclerView.setAdapter(imageAdapter);
                    }
                }
            } else {
                // With no image string, the single image and the grid list are hidden.
                ll_single.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
        // The counters are reset from the server values on each load, overwriting any local
        // changes.
        praiseNum = dynamicDto.getSupportNum();
        commitNum = dynamicDto.getReplyNum();
        if (praiseNum > 0) {
            mTvPraisenum.setVisibility(View.VISIBLE);
            mTvPraisenum.setText("" + praiseNum);
        } else {
            mTvPraisenum.setVisibility(View.GONE);
            mTvPraisenum.setText("" + praiseNum);
        }
        if (commitNum > 0) {
            mTvCommitnum.setVisibility(View.VISIBLE);
            mTvCommitnum.setText("" + commitNum);
        } else {
            mTvCommitnum.setVisibility(View.GONE);
            mTvCommitnum.setText("" + commitNum);
        }

        // isSupport uses the same 1/2 meaning as praiseStatus; 2 shows the filled icon.
        praiseStatus = dynamicDto.getIsSupport();
        if (praiseStatus == 2) {
            iv_praise.setImageResource(R.drawable.d23_ic_zan_y);
        } else {
            iv_praise.setImageResource(R.drawable.line_ic_03);
        }
        // The tabs are rebuilt with a new adapter on each load, comments first and praise second,
        // matching the indexes used by the title updates.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("评论 " + commitNum);
        titles.add("赞  " + praiseNum);
        // The comment page receives the author id; the praise page needs only the post id and
        // kind.
        fragments.add(PostCommitFragment.newInstance(userId, dynamicId, type));
        fragments.add(PostPraiseFragment.newInstance(dynamicId, type));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
    }
}
