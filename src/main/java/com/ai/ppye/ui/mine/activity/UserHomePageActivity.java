/*
 * Shows a user's profile page in one of two modes, chosen by the "PageType" extra: 2 for the
 * signed-in user's own page and 1 for another user's page. On the own page the PersonInformation
 * arrives in the launch Bundle and is drawn at once. On another user's page the profile is
 * requested through the presenter by userId and drawn when the presenter calls showPersonInfo
 * back. Either way, setUserInfoBarView fills the header, and setupTabsAndPager builds the tab
 * strip and ViewPager from the titles chosen in initData. EventBus registration runs from
 * initData2 until onDestroy, so avatar, nickname and signature changes posted elsewhere update the
 * header live, while follow and unfollow requests go through the presenter, whose success
 * callbacks flip the attention button.
 */
package com.ai.ppye.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.hujz.http.api.dto.PersonInformation;
import com.ai.ppye.hujz.ui.mine.QuestionFragment;
import com.ai.ppye.presenter.UserHomePagePresenter;
import com.ai.ppye.ui.home.fragment.DynamicNewsFragment;
import com.ai.ppye.view.UserHomePageView;
import com.blankj.utilcode.util.SpanUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader4;
import unnamed.NamedValue;
import unnamed.NickNameEvent;
import unnamed.ObjectUtils;
import unnamed.SignatureEvent;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * 个人主页
 */
public class UserHomePageActivity extends MBaseActivity<UserHomePagePresenter> implements OnTabSelectListener, UserHomePageView, ViewPager.OnPageChangeListener {


    /**
     * Tab entries built from tabTitles; index i here, in fragments and in tabTitles all describe
     * the same page.
     */
    public ArrayList<CustomTabEntity> tabEntities;
    public CommonViewPagerAdapter pagerAdapter;
    /**
     * ViewPager pages, filled by setupTabsAndPager in the same order as tabTitles.
     */
    public List<Fragment> fragments;

    /**
     * Null until initData runs; then holds two titles for pageType 1 and three for pageType 2.
     */
    public String[] tabTitles;

    /**
     * PageType ： 1、他人主页  2、自己个人主页 用作区分传参数
     */
    public int pageType;
    /**
     * 他人主页用户Id
     */
    public long userId;
    /**
     * Read from the "parcelableKey" extra, which only startWithInfo puts in the Bundle, so it is
     * null after a startWithUserId launch.
     */
    public PersonInformation personInfo;

    @BindView(R.id.fl_user_home_page_back)
    public FrameLayout mFlUserHomePageBack;
    @BindView(R.id.btn_user_home_page_attention)
    public BLButton pBtnUserHomePageAttention;
    @BindView(R.id.civ_user_home_page_avatar)
    public CircleImageView pCivUserHomePageAvatar;
    @BindView(R.id.fl_user_home_page_signature)
    public FrameLayout pFlUserHomePageSignature;
    @BindView(R.id.iv_user_home_page_back)
    public ImageView pIvUserHomePageBack;
    @BindView(R.id.iv_user_home_page_avatar_background)
    public ImageView pIvUserHomePageBackground;
    @BindView(R.id.iv_user_home_page_edit)
    public ImageView pIvUserHomePageEdit;
    @BindView(R.id.iv_user_home_page_more)
    public ImageView pIvUserHomePageMore;
    @BindView(R.id.ll_user_home_page_property)
    public LinearLayout pLlUserHomePageProperty;
    @BindView(R.id.tv_user_home_page_attention)
    public TextView pTvUserHomePageAttention;
    @BindView(R.id.tv_user_home_page_fan)
    public TextView pTvUserHomePageFan;
    @BindView(R.id.tv_user_home_page_level)
    public BLTextView pTvUserHomePageLevel;
    @BindView(R.id.tv_user_home_page_name)
    public TextView pTvUserHomePageName;
    @BindView(R.id.tv_user_home_page_signature)
    public TextView pTvUserHomePageSignature;
    @BindView(R.id.vp_user_home_page_content)
    public ViewPager pUserHomePageContentVp;
    @BindView(R.id.ctl_user_home_page_tab)
    public CommonTabLayout pUserHomePageTabCtl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_page;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarColor("#888888", 0.8f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
        // initData must run before setupByPageType, because setupTabsAndPager, reached from there
        // for pageType 2, iterates tabTitles.
        initData();
        setupByPageType();
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded by isRegistered because EventBus throws when the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this);
        }
        //如果是他人主页就去请求接口
        if (pageType == 1) {
            // Nothing but the visibility changes from setupByPageType is drawn yet on another
            // user's page; header and tabs appear only when showPersonInfo is called back.
            loadUserInfo();
        }

    }

    @Override
    public boolean isStatusBarFitting() {
        return false;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public boolean hasStateLayout() {
        // Returning true supplies the stateLayoutManager that loadUserInfo and showPersonInfo use
        // to switch between loading and content.
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Missing keys read as defaults (pageType 0, userId 0, personInfo null); startWithInfo
        // puts no "userId", so that launch leaves userId at 0.
        pageType = bundle.getInt("PageType");
        userId = bundle.getLong("userId");
        personInfo = bundle.getParcelable("parcelableKey");

    }

    public final void initData() {
        // The trailing comma adds no element, so another user's page has exactly two tabs.
        if (pageType == 1) {
            tabTitles = new String[]{"动态", "资讯",};
        }
        if (pageType == 2) {
            tabTitles = new String[]{"动态", "资讯", "提问"};
        }
    }

    @Override
    public void onUnfollowSuccess() {
        // onClick reads the selected state to choose between follow and unfollow, so the state
        // must change together with the label.
        pBtnUserHomePageAttention.setSelected(false);
        pBtnUserHomePageAttention.setText("关注");
        showToast("取消成功");

    }

    @Override
    public void onRetry2() {
        // Retrying repeats the profile request and puts the screen back into the loading state.
        loadUserInfo();
    }

    @Override
    public void onFollowSuccess() {
        pBtnUserHomePageAttention.setSelected(true);
        pBtnUserHomePageAttention.setText("已关注");
        showToast("关注成功");

    }

    /**
     * 头像更换通知
     *
     * @param event namedValue
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarEvent(NamedValue event) {
        // The new avatar URL arrives as the event's name and is applied to both the header
        // background and the round avatar.
        ImageLoader4.getInstance().loadWithPlaceholder(event.getName(), R.drawable.f2_bg_default, pIvUserHomePageBackground, 0.5F, 10.0F);
        ImageLoader4.getInstance().loadCircle(event.getName(), pCivUserHomePageAvatar);
    }


    /**
     * 播放返回
     */

    @Override
    public void onBackPressed() {
        // Back goes first to the video player manager; when it reports the press as handled, the
        // method returns before super, so the activity stays open.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_user_home_page_edit, R.id.iv_user_home_page_back, R.id.btn_user_home_page_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_home_page_attention:
                // Selected means the viewed user is already followed, so this click asks to
                // unfollow; both requests use userId.
                if (pBtnUserHomePageAttention.isSelected()) {
                    unfollowUser();
                } else {
                    followUser();
                }
                break;
            case R.id.iv_user_home_page_back:
                finish();
                break;
            case R.id.iv_user_home_page_edit:
                // The edit icon is made visible only for pageType 2 in setupByPageType.
                PersonInfoActivity.launch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {

        // Unregistering before super.onDestroy stops events posted after teardown from reaching
        // this activity's views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 昵称回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickNameEvent(NickNameEvent event) {
        pTvUserHomePageName.setText(event.getNickName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // onPageSelected and onTabSelect mirror each other: swiping the pager moves the tab
        // indicator, and tapping a tab moves the pager.
        pUserHomePageTabCtl.setCurrentTab(position);
    }

    /**
     * Signature回调
     *
     * @param event 个性签名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignatureEvent(SignatureEvent event) {
        pTvUserHomePageSignature.setText(event.getSignature());
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        pUserHomePageContentVp.setCurrentItem(position);

    }

    public final void setupTabsAndPager() {
        tabEntities = new ArrayList<>();
        // Each title becomes an anonymous entry with icon id 0 for both states, so tabs show text
        // only.
        for (final String title : tabTitles) {
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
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
        pUserHomePageTabCtl.setTabData(tabEntities);
        fragments = new ArrayList<>();
        // Fragment order matches tabTitles: three pages for the own page, two for another user's,
        // with the user pages filtered by userId.
        if (pageType == 2) {
            fragments.add(DynamicNewsFragment.newInstance(0, 1));
            fragments.add(DynamicNewsFragment.newInstance(0, 2));
            fragments.add(QuestionFragment.newInstance());
        } else if (pageType == 1) {
            fragments.add(DynamicNewsFragment.newUserInstance(2, userId));
            fragments.add(DynamicNewsFragment.newUserInstance(1, userId));
        }
        // Titles and fragments go to the adapter together, so the two lists must keep the same
        // length and order.
        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(tabTitles), fragments);
        pUserHomePageContentVp.setAdapter(pagerAdapter);

        pUserHomePageTabCtl.setOnTabSelectListener(this);
        pUserHomePageContentVp.addOnPageChangeListener(this);
    }

    /**
     * 根据不同的情况进行刷新view
     */
    public final void setupByPageType() {

        // The own page already has its data, so header, tabs and content are shown immediately and
        // the edit icon is revealed.
        if (pageType == 2) {
            setUserInfoBarView(personInfo);
            setupTabsAndPager();
            stateLayoutManager.showContent();
            pIvUserHomePageEdit.setVisibility(View.VISIBLE);
        }
        // Another user's page only reveals the more icon and the follow and fan counts row here;
        // everything else waits for showPersonInfo.
        if (pageType == 1) {
            pIvUserHomePageMore.setVisibility(View.VISIBLE);
            pLlUserHomePageProperty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also an EventBus subscriber, so a PersonInformation posted on the bus redraws the header on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserInfoBarView(PersonInformation personInfo) {
        //头像
        ImageLoader4.getInstance().loadImage(personInfo.getAvatar(), pCivUserHomePageAvatar);
        //头像背景图
        ImageLoader4.getInstance().loadWithPlaceholder(personInfo.getAvatar(), R.drawable.f2_bg_default, pIvUserHomePageBackground, 0.4F, 10.0F);
        //昵称
        if (pageType == 1) {
            pTvUserHomePageName.setText(personInfo.getNickname());
            String isSuppoort = personInfo.getIsSupport();
            // The follow button is configured and shown only when the stored "USER_ID" differs
            // from this userId; on one's own profile it is left untouched.
            if (!ObjectUtils.equals((Long) SpUtils.get("USER_ID"), this.userId)) {
                // isSupport "1" marks the viewed user as already followed; any other value,
                // including null, shows the unfollowed state.
                if (ObjectUtils.equals(isSuppoort, "1")) {
                    pBtnUserHomePageAttention.setSelected(true);
                    pBtnUserHomePageAttention.setText("已关注");
                } else {
                    pBtnUserHomePageAttention.setSelected(false);
                    pBtnUserHomePageAttention.setText("关注");
                }
                pBtnUserHomePageAttention.setVisibility(View.VISIBLE);
            }
        }
        if (pageType == 2) {
            // The own page shows getUserName, where another user's page shows getNickname.
            pTvUserHomePageName.setText(personInfo.getUserName());
        }
        //签名
        pTvUserHomePageSignature.setText(personInfo.getSignature());
        //等级
        SpanUtils levelSpanUtils = SpanUtils.a(pTvUserHomePageLevel);
        levelSpanUtils.a("LV ");
        levelSpanUtils.a(9, true);
        // A null level becomes "", so the label reads only "LV ".
        levelSpanUtils.a(personInfo.getLevel() == null ? "" : personInfo.getLevel());
        levelSpanUtils.c();

        //关注
        if (pageType == 1) {
            SpanUtils topicSpanUtils = SpanUtils.a(pTvUserHomePageAttention);
            // Appending "" turns the count into text; a count of 12 gives "12" followed by " 关注".
            topicSpanUtils.a(personInfo.getConcernNum() + "");
            topicSpanUtils.a(14, true);
            topicSpanUtils.e(Color.parseColor("#666666"));
            topicSpanUtils.a(" 关注");
            topicSpanUtils.c();
            //粉丝
            SpanUtils fanSpanUtils = SpanUtils.a(pTvUserHomePageFan);
            fanSpanUtils.a(personInfo.getFansNum() + "");
            fanSpanUtils.a(14, true);
            fanSpanUtils.e(Color.parseColor("#666666"));
            fanSpanUtils.a(" 粉丝");
            fanSpanUtils.c();
        }


    }

    /**
     * 关注
     */
    public final void followUser() {
        showLoadingDialog(false);
        // The answer arrives through onFollowSuccess, which marks the button selected and relabels
        // it.
        presenter.requestFollow(userId);
    }

    /**
     * 取消关注
     */
    public final void unfollowUser() {
        showLoadingDialog(false);
        // The answer arrives through onUnfollowSuccess, which clears the selected state.
        presenter.requestUnfollow(userId);
    }

    /**
     * 获取用户信息
     */
    public final void loadUserInfo() {
        // The loading state stays until showPersonInfo calls showContent.
        stateLayoutManager.showLoading();
        presenter.requestPersonInformation(userId);
    }


    /**
     * Launches with only a type and an id; this pairs with type 1, where the profile is fetched by
     * userId.
     */
    public static void startWithUserId(int type, long userId) {
        Bundle data = new Bundle();
        data.putInt("PageType", type);
        data.putLong("userId", userId);
        ActivityNavigator.startActivity(data, UserHomePageActivity.class);
    }

    /**
     * 通过用户信息启动本页面
     */
    public static void startWithInfo(int type, PersonInformation personInformation) {
        // Launches with a ready profile and no userId; this pairs with type 2, which draws
        // personInfo from the Bundle without any request.
        Bundle data = new Bundle();
        data.putInt("PageType", type);
        data.putParcelable("parcelableKey", personInformation);
        ActivityNavigator.startActivity(data, UserHomePageActivity.class);
    }

    @Override
    public void showPersonInfo(PersonInformation personInformation) {
        // For another user's page the tabs are built only here, so they appear together with the
        // fetched header.
        setupTabsAndPager();
        setUserInfoBarView(personInformation);
        stateLayoutManager.showContent();

    }
}
