/*
 * Hosts five bottom tabs and the background audio player. initData2 does the setup: it registers
 * for EventBus and LiveEventBus events, builds the fragment list, adds the first visible fragment,
 * shows the floating player and starts XmPlayerManager. Tab changes then go through
 * onCheckedChanged, which shows or adds the chosen fragment and hides the one at currentTab.
 * currentTab indexes both fragments and the RadioGroup's children, so the fragment order must
 * match the button order. The player listener keeps the floating view's play state and cover in
 * sync, and limits unauthorized listening to thirty seconds per track.
 */
package com.ai.ppye.hujz.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.message.MessageFragment;
import com.ai.ppye.hujz.ui.mine.MineFragment;
import com.ai.ppye.hujz.ui.school.SchoolFragment;
import com.ai.ppye.presenter.MainPresenter;
import com.ai.ppye.ui.familybaby.FamilyBabyFragment;
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.ai.ppye.view.MainView;
import com.ai.ppye.weight.WindowInsetsFrameLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norsarix.library.activity.MBaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import unnamed.ActivityNavigator;
import unnamed.AgreementDialog;
import unnamed.BroadcastActions;
import unnamed.ColorUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentUtil;
import unnamed.LogUtils2;
import unnamed.LoginDialogHelper;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;
import unnamed.PlayerController;
import unnamed.PrivacyPopupPrefs;
import unnamed.RefreshActions;
import unnamed.RxLifecycleBinder;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.Subscribe;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class MainActivity extends MBaseActivity<MainPresenter> implements MainView, RadioGroup.OnCheckedChangeListener, CustomAdapt {

    @BindView(value = R.id.fl_main_container)
    public WindowInsetsFrameLayout pFlMainContainer;
    @BindView(value = R.id.rb_main_home)
    public RadioButton pRbMainHome;
    @BindView(value = R.id.rb_main_school)
    public RadioButton pRbMainSchool;
    @BindView(value = R.id.rb_main_family_baby)
    public RadioButton pRbMainFamilyBaby;
    @BindView(value = R.id.rb_main_message)
    public RadioButton pRbMainMessage;
    @BindView(value = R.id.rb_main_mine)
    public RadioButton pRbMainMine;
    @BindView(value = R.id.rg_main_tab)
    public RadioGroup pRgMainTab;
    @BindView(value = R.id.v_main_message_badge)
    public View pVMainMessageBadge;
    @BindView(value = R.id.v_main_mine_badge)
    public View pVMainMineBadge;

    /**
     * Holds home, school, family baby, message and mine, in that order, at indexes 0 to 4; filled
     * by initData and read through currentTab.
     */
    public List<Fragment> fragments;

    public UMShareAPI shareApi;
    public SHARE_MEDIA weixinMedia;
    public SHARE_MEDIA qqMedia;

    /**
     * Index of the fragment now on screen. onCheckedChanged hides fragments.get(currentTab) before
     * it overwrites this, so the value must always name the visible fragment.
     */
    public int currentTab = 0;

    /**
     * Time of the last unconsumed back press in milliseconds; onBackPressed compares it against a
     * 2000 ms window.
     */
    public long lastBackPressTime;

    /**
     * Set in initShare. onDestroy releases shareApi and the player only when the instance being
     * destroyed is the one stored here, so destroying an older MainActivity does not release a
     * newer one's resources.
     */
    private static MainActivity activeInstance;

    /**
     * Badge on pVMainMessageBadge, created lazily by updateMessageBadge.
     */
    public Badge schoolBadge;
    /**
     * Badge on pVMainMineBadge, created lazily by updateMineBadge.
     */
    public Badge mineBadge;

    /**
     * Stays null until an "authorized" LiveEventBus event arrives. While it is null or true,
     * onPlayProgress lets tracks play in full.
     */
    public Boolean authorized;
    /**
     * Set by handleExtras when the launch intent carries data; it makes initData2 open on tab 2
     * instead of tab 0.
     */
    public boolean fromScheme;

    public XmPlayerManager playerManager;
    /**
     * Registered with the player in initPlayer. Each play-state callback mirrors the state onto
     * PlayerController's floating view.
     */
    public IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            PlayerController.getInstance().getFloatView().setPlaying(true);
            LogUtils2.log("onPlayStart");
        }

        @Override
        public void onPlayPause() {
            PlayerController.getInstance().getFloatView().setPlaying(false);
            LogUtils2.log("onPlayPause");
        }

        @Override
        public void onPlayStop() {
            PlayerController.getInstance().getFloatView().setPlaying(false);
            LogUtils2.log("onPlayStop");
        }

        @Override
        public void onSoundPlayComplete() {
            PlayerController.getInstance().getFloatView().setPlaying(false);
            LogUtils2.log("onSoundPlayComplete");
        }

        @Override
        public boolean onError(XmPlayerException exception) {
            PlayerController.getInstance().getFloatView().setPlaying(false);
            return false;
        }

        @Override
        public void onSoundSwitch(PlayableModel oldSound, PlayableModel newSound) {
            // When PlayerController has no floating view yet, show is called before setCover uses
            // one.
            if (ObjectUtils.isNull(PlayerController.getInstance().getFloatView())) {
                PlayerController.getInstance().show();
            }
            // Casting a null newSound yields null, which the next check catches before any cover
            // is read.
            Track currentMusic = ((Track) newSound);
            if (ObjectUtils.isNull(currentMusic)) {
                return;
            }
            String trackCover = currentMusic.getCoverUrlSmall();
            PlayerController.getInstance().getFloatView().setCover(trackCover);//设置封面图片
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingStop() {
        }

        @Override
        public void onBufferProgress(int progress) {
        }

        @Override
        public void onSoundPrepared() {
            LogUtils2.log("onSoundPrepared");
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            // The trial limit applies only while this activity is the top activity.
            if (!ObjectUtils.isSame(ActivityNavigator.getTopActivity(), MainActivity.this)) {
                return;
            }

            if (ObjectUtils.isNull(authorized)) {
                return;
            }

            if (authorized) {
                return;
            }

            // 未授权时只能试听 30 秒
            if (duration >= 30000 && currPos >= 30000) {
                // Both values are in milliseconds. A track of 25000 ms never meets the first
                // condition and plays in full. A track of 180000 ms skips to the next track once
                // currPos reaches 30000.
                playerManager.playNext();
            }
        }
    };

    public static void launch() {
        ActivityNavigator.start(MainActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        Intent intent = getIntent();
        // Any data URI on the launch intent counts as a scheme launch.
        if (ObjectUtils.isNotNull(intent.getData())) {
            fromScheme = true;
        }
    }

    @Override
    public void initListener() {
        pRgMainTab.setOnCheckedChangeListener(this);
    }

    public final void initData() {
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance()); // 首页
        fragments.add(SchoolFragment.newInstance());
        fragments.add(FamilyBabyFragment.newInstance());
        fragments.add(MessageFragment.newInstance());
        fragments.add(MineFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // When the video player manager consumes the press, the exit logic below is skipped.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) return;

        // Two presses within 2000 ms exit. For example, a press at 10000 stores 10000; a second
        // press at 11500 is below 12000 and exits; a press at 12500 instead shows the toast again
        // and restarts the window.
        if ((lastBackPressTime + 2000) > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            showToast("再次点击返回键退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each branch either shows the chosen fragment, if it is already added, or adds it to
        // fl_main_container on first use. It then hides the previous fragment and records the new
        // index.
        switch (checkedId) {
            case R.id.rb_main_home:
                if (fragments.get(0).isAdded()) {
                    FragmentUtil.showFragment(fragments.get(0));
                } else {
                    FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(0), R.id.fl_main_container, false);
                }
                FragmentUtil.hideFragment(fragments.get(currentTab));
                currentTab = 0;
                break;
            case R.id.rb_main_school:
                if (fragments.get(1).isAdded()) {
                    FragmentUtil.showFragment(fragments.get(1));
                } else {
                    FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(1), R.id.fl_main_container, false);
                }
                FragmentUtil.hideFragment(fragments.get(currentTab));
                currentTab = 1;
                break;
            case R.id.rb_main_family_baby:
                if (LoginHelper.isLoggedInOrRedirect()) { // 需要登录
                    if (fragments.get(2).isAdded()) {
                        FragmentUtil.showFragment(fragments.get(2));
                    } else {
                        FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(2), R.id.fl_main_container, false);
                    }
                    FragmentUtil.hideFragment(fragments.get(currentTab));
                    currentTab = 2;
                } else {
                    int temp = currentTab;
                    // Setting currentTab to this tab first means that re-checking the previous
                    // button hides this tab's fragment, not the one being restored. For example,
                    // going from tab 0 with login refused: currentTab becomes 2, clicking child 0
                    // shows fragment 0, hides fragment 2 and sets currentTab back to 0. Without
                    // this step, fragment 0 would be shown and then hidden at once.
                    currentTab = 2;
                    group.getChildAt(temp).performClick();
                }
                break;
            case R.id.rb_main_message:
                if (fragments.get(3).isAdded()) {
                    FragmentUtil.showFragment(fragments.get(3));
                } else {
                    FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(3), R.id.fl_main_container, false);
                }
                FragmentUtil.hideFragment(fragments.get(currentTab));
                currentTab = 3;
                break;
            case R.id.rb_main_mine:
                // The mine badge is cleared whenever this tab is checked, even when the login
                // check fails.
                updateMineBadge(false);
                if (LoginHelper.isLoggedInOrRedirect()) {
                    if (fragments.get(4).isAdded()) {
                        FragmentUtil.showFragment(fragments.get(4));
                    } else {
                        FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(4), R.id.fl_main_container, false);
                    }
                    FragmentUtil.hideFragment(fragments.get(currentTab));
                    currentTab = 4;
                } else {
                    int temp = currentTab;
                    currentTab = 4;
                    group.getChildAt(temp).performClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initData2.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (activeInstance == this) {
            activeInstance = null;
            // Releasing happens only for the instance recorded in activeInstance, as noted on that
            // field.
            shareApi.release();
            XmPlayerManager.release();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When audio is still playing on return, the floating view is re-attached if needed and
        // bound to this activity; onStop unbinds it again.
        if (playerManager.isPlaying()) {
            if (!PlayerController.getInstance().getFloatView().isAttachedToWindow()) {
                PlayerController.getInstance().show();
            }
            PlayerController.getInstance().bindActivity(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        PlayerController.getInstance().unbindActivity(this);
    }

    public final void initShare() {
        // Records this instance for the ownership check in onDestroy.
        activeInstance = this;
        shareApi = UMShareAPI.get(activity);
        weixinMedia = SHARE_MEDIA.WEIXIN;
        qqMedia = SHARE_MEDIA.QQ;
    }

    public final void initPlayer() {
        playerManager = XmPlayerManager.getInstance(this);
        // The listener is added before init, so it is in place before the player starts up.
        playerManager.addPlayerStatusListener(playerStatusListener);
        playerManager.init();
    }

    /**
     * EventBus delivers every posted String to both subscriber methods, and each one acts only on
     * its own tag. performClick checks the radio button, which routes through onCheckedChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchToHomeFragment(String tag) {
        if (StringUtils2.isEqual(tag, RefreshActions.homePageAction)) {
            pRbMainHome.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchToStudyFragment(String tag) {
        if (StringUtils2.isEqual(tag, RefreshActions.studyFragmentAction)) {
            pRbMainSchool.performClick();
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // The debug flag is only logged here.
        Boolean isDebug = SpUtils.getBoolean("debugSetting", true);
        LogUtils2.log(isDebug);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F7F7F7")));

        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initShare();

        //注册角标相关的通知
        LiveEventBus.get().with(BroadcastActions.messagePushAction, Integer.class).observe(this, next -> updateMessageBadge(next));
        LiveEventBus.get().with(BroadcastActions.mineBadgeVisibilityAction, Boolean.class).observe(this, next -> updateMineBadge(next));
        // Sign-out wipes SpUtils except first_open_app and locationCity, which are read before the
        // clear and written back. It then revokes any WEIXIN and QQ authorization, clears the
        // activity stack and starts a fresh MainActivity.
        LiveEventBus.get().with("signOut").observe(this, o -> {
            boolean firstOpenApp = (boolean) SpUtils.get("first_open_app");
            String locationCity = (String) SpUtils.get("locationCity");
            SpUtils.clear();
            SpUtils.put("first_open_app", firstOpenApp);
            SpUtils.put("locationCity", locationCity);
            if (shareApi.isAuthorize(activity, weixinMedia)) {
                shareApi.deleteOauth(activity, weixinMedia, null);
            }
            if (shareApi.isAuthorize(activity, qqMedia)) {
                shareApi.deleteOauth(activity, qqMedia, null);
            }
            ActivityNavigator.clearStack();
            launch();
        });

        LiveEventBus.get().with("authorized", Boolean.class).observe(this, value -> authorized = value);

        initData();
        // The start tab is added directly rather than through the RadioGroup, so currentTab is set
        // to match it here.
        if (fromScheme) {
            currentTab = 2;
            FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(2), R.id.fl_main_container);
        } else {
            currentTab = 0;
            FragmentUtil.addFragment(getSupportFragmentManager(), fragments.get(0), R.id.fl_main_container);
        }

        PlayerController.getInstance().show();


        // loginOrSignOut is a one-shot flag. When it is set, it is removed and the login dialog is
        // skipped for this launch; otherwise the dialog is shown.
        Boolean loginOrSignOut = SpUtils.getBoolean("loginOrSignOut", false);
        if (loginOrSignOut) {
            SpUtils.remove("loginOrSignOut");
        } else {
            LoginDialogHelper.show(this, false);
        }

        initPlayer();

        if (PrivacyPopupPrefs.isFirstShowPrivacyPopup()) {
            AgreementDialog.showAgreement(this, this);
        }
    }

    /**
     * Does nothing unless the user is logged in. A non-null count comes from a push and is shown
     * directly; a null count triggers a request for the three message counters.
     */
    public final void updateMessageBadge(Integer unreadCount) {
        if (!LoginHelper.isLoggedIn()) {
            return;
        }

        if (ObjectUtils.isNull(schoolBadge)) {
            schoolBadge = new QBadgeView(activity)
                    .bindTarget(pVMainMessageBadge)
                    .setGravityOffset(20.0F, 0.0F, true)
                    .setBadgeTextSize(20.0F, false);
        }

        // 收到push消息, 不用再请求
        if (ObjectUtils.isNotNull(unreadCount)) {
            // Zero hides the badge instead of showing "0".
            if (unreadCount == 0) {
                schoolBadge.hide(false);
            } else {
                schoolBadge.setBadgeNumber(unreadCount);
            }
            return;
        }

        // 没有数量时从接口获取
        ApiHelper.getInstance().getMessageNumber().retry(5)
                .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                .subscribe(next -> {
                    // Null counters count as 0. For example, Z=2, H=null and T=3 give 5.
                    int count = ObjectUtils.defaultIfNull(next.getZNumber(), 0)
                            + ObjectUtils.defaultIfNull(next.getHNumber(), 0)
                            + ObjectUtils.defaultIfNull(next.getTNumber(), 0);
                    if (count == 0) {
                        schoolBadge.hide(false);
                    } else {
                        schoolBadge.setBadgeNumber(count);
                    }
                }, error -> LogUtils2.log("getMessageNumber failed"));
    }

    /**
     * Builds the badge on first use; true shows it and false hides it.
     */
    public final void updateMineBadge(boolean isShow) {
        if (ObjectUtils.isNull(mineBadge)) {
            mineBadge = new QBadgeView(this)
                    .bindTarget(pVMainMineBadge)
                    .setGravityOffset(AutoSizeUtils.pt2px(this, 30.0F), AutoSizeUtils.pt2px(this, 5.0F), false)
                    .setBadgeBackgroundColor(ColorUtils.parse("#FF3535"))
                    .setBadgeTextColor(ColorUtils.parse("#FF3535"))
                    .setBadgeTextSize(AutoSizeUtils.pt2px(this, 4.0F), false);
        }

        if (isShow) {
            // The text colour equals the background colour, so the number 1 cannot be seen and the
            // badge appears as a plain red dot.
            mineBadge.setBadgeNumber(1);
        } else {
            mineBadge.hide(true);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // false makes AutoSize adapt this screen to height rather than width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // A size of 0 makes AutoSize fall back to the globally configured design size.
        return 0;
    }

    @Override
    public boolean hasTitleBar(){
        return false;
    }

    @Override
    public boolean isStatusBarFitting() {
        return false;
    }
}
