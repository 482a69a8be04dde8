/*
 * Shows the signed-in user's profile page and routes its entries to other screens.
 * createDataSource loads the profile for the stored user id, and onDataReceived fills the avatar,
 * the blurred background, the name, the signature, the level and four counters from it. EventBus
 * events for avatar, nickname and signature update those views later without a reload, and a
 * sticky LiveEventBus flag drives a badge on the notice entry. onDebouncingClick compares the
 * clicked view with each bound field to choose a target screen, so the view fields must be set in
 * bindViews before any click arrives.
 */
package com.ai.ppye.hujz.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonLazyRefreshFragment;
import com.ai.ppye.hujz.http.api.dto.PersonInformation;
import com.ai.ppye.ui.mine.activity.MyIntegralActivity;
import com.ai.ppye.ui.mine.activity.MyOrderActivity;
import com.ai.ppye.ui.mine.activity.SettingActivity;
import com.ai.ppye.ui.mine.activity.SignActivity;
import com.ai.ppye.ui.mine.activity.UserHomePageActivity;
import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLTextView;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import unnamed.BroadcastActions;
import unnamed.ColorUtils;
import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ImageLoader4;
import unnamed.NamedValue;
import unnamed.NickNameEvent;
import unnamed.SignatureEvent;
import unnamed.SpUtils;
import unnamed.ObjectUtils;

/**
 * 我的
 */
public class MineFragment extends CommonLazyRefreshFragment<PersonInformation> implements CustomAdapt {
    public ImageView avatarBackground;
    public TextView nameText;
    public TextView signatureText;
    public ImageView nextArrow;
    public TextView integralText;
    public TextView friendsText;
    public TextView attentionText;
    public TextView fansText;
    public CircleImageView avatarView;
    public BLTextView levelText;
    public TextView myOrderText;
    public TextView signupText;
    public TextView couponText;
    public TextView settingsText;
    public SuperTextView noticeItem;
    public View noticeBadge;
    public SuperTextView collectionItem;
    public SuperTextView browseItem;

    /**
     * Created on the first updateBadge call and reused after that, so every later call only
     * changes its visibility.
     */
    public Badge badgeView;

    /**
     * Holds the last loaded profile. It stays null until onDataReceived runs, and it is passed as
     * it is to the user home page.
     */
    public PersonInformation personInfo;

    /**
     * The argument bundle is empty, so every instance is set up the same way and all state comes
     * from the network load.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Colours the status bar grey at 0.8 alpha and uses dark navigation icons, so the bars
        // stay readable over the light page.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarColor("#888888", 0.8f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    @Override
    public void bindViews(@Nullable Bundle state, @Nullable View root) {
        // super.bindViews runs first so the base class can set up its own views before the lookups
        // below.
        super.bindViews(state, root);

        avatarBackground = findView(R.id.iv_mine_avatar_background);
        nameText = findView(R.id.tv_mine_name);
        signatureText = findView(R.id.tv_mine_signature);
        nextArrow = findView(R.id.iv_mine_next);
        integralText = findView(R.id.tv_mine_integral);
        friendsText = findView(R.id.tv_mine_friends);
        attentionText = findView(R.id.tv_mine_attention);
        fansText = findView(R.id.tv_mine_fans);
        avatarView = findView(R.id.civ_mine_avatar);
        levelText = findView(R.id.tv_mine_level);
        myOrderText = findView(R.id.tv_mine_my_order);
        signupText = findView(R.id.tv_signup);
        couponText = findView(R.id.tv_mine_coupon);
        settingsText = findView(R.id.tv_mine_general_settings);
        noticeItem = findView(R.id.stv_mine_my_notice);
        noticeBadge = findView(R.id.v_mine_my_notice_badge);
        collectionItem = findView(R.id.stv_mine_my_collection);
        browseItem = findView(R.id.stv_mine_browse_history);
        // Every view passed here ends up in onDebouncingClick, which matches it against these same
        // fields, so a new entry needs both a field here and a branch there.
        bindClickListeners(nextArrow, settingsText, couponText, integralText, myOrderText, collectionItem,
                noticeItem, browseItem, friendsText, attentionText, fansText, signupText);

        // observeSticky passes the last posted value at once and stops delivery when this
        // fragment's lifecycle ends, so the badge is correct even if the flag was posted before
        // this view existed.
        LiveEventBus.get()
                .with(BroadcastActions.myNoticeBadgeVisibilityAction, Boolean.class)
                .observeSticky(this, this::updateBadge);
    }

    /**
     * A true value sets the badge number to 1 to show it, and a false value hides it with
     * animation. The text colour matches the background colour, so the digit is not visible inside
     * the badge.
     */
    public final void updateBadge(boolean visible) {
        // The badge is created lazily on first use
        if (ObjectUtils.isEmpty(badgeView)) {
            badgeView = new QBadgeView(getContext())
                    .bindTarget(noticeBadge)
                    .setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                    .setBadgeBackgroundColor(ColorUtils.parse("#FF3535"))
                    .setBadgeTextColor(ColorUtils.parse("#FF3535"))
                    .setBadgePadding(AutoSizeUtils.pt2px(hostActivity, 4), false);
        }
        if (visible) {
            badgeView.setBadgeNumber(1);
        } else {
            badgeView.hide(true);
        }
    }


    @Override
    public void restoreState(@Nullable Bundle state) {
        super.restoreState(state);
    }

    @NonNull
    @Override
    public Observable<PersonInformation> createDataSource() {
        // Reads the id saved under "USER_ID" and falls back to 0 when nothing is stored, so the
        // request still runs with id 0 before login.
        long userId = (Long) ObjectUtils.getOrDefault(SpUtils.get("USER_ID"), Long.valueOf(0L));
        return apiHelper.personInformation(userId);
    }

    @Override
    public void onDataReceived(PersonInformation result) {
        personInfo = result;
        String avatar = result.getAvatar();
        // The avatar is loaded twice: sharp into the round view, and blurred over the header with
        // a default drawable as placeholder.
        ImageLoader4.getInstance().load(avatar, avatarView);
        ImageLoader4.getInstance().loadBlurred(avatar, R.drawable.e1_bg_default, avatarBackground, 0.5f, 10);

        String userName = result.getUserName();
        nameText.setText(userName);

        String signature = result.getSignature();
        signatureText.setText(signature);

        Integer loquatNumber = result.getLoquatNumber();
        // A null counter shows as 0. For example, a null loquatNumber makes the text "0 枇杷果", with
        // the number sized 14 before the label.
        int loquat = ObjectUtils.getOrDefault(loquatNumber, 0);
        SpanUtils.with(integralText)
                .f(2)
                .a(String.valueOf(loquat))
                .setFontSize(14, true)
                .e(Color.parseColor("#666666"))
                .a(" 枇杷果")
                .c();

        Integer friendNum = result.getFriendNum();
        int friendCount = ObjectUtils.getOrDefault(friendNum, 0);
        SpanUtils.with(friendsText)
                .f(2)
                .a(String.valueOf(friendCount))
                .setFontSize(14, true)
                .e(Color.parseColor("#666666"))
                .a(" 好友")
                .c();

        Integer followNum = result.getFollowNum();
        int followCount = ObjectUtils.getOrDefault(followNum, 0);
        SpanUtils.with(attentionText)
                .f(2)
                .a(String.valueOf(followCount))
                .setFontSize(14, true)
                .e(Color.parseColor("#666666"))
                .a(" 关注")
                .c();

        Integer fansNum = result.getFansNum();
        int fansCount = ObjectUtils.getOrDefault(fansNum, 0);
        SpanUtils.with(fansText)
                .f(2)
                .a(String.valueOf(fansCount))
                .setFontSize(14, true)
                .e(Color.parseColor("#666666"))
                .a(" 粉丝")
                .c();

        String level = result.getLevel();

        // Builds "LV " at size 9 followed by the level string, for example "LV 3" for level "3".
        SpanUtils.with(levelText)
        .a("LV ")
        .setFontSize(9, true)
        .a(level)
        .c();
    }

    /**
     * Runs on the main thread because it changes views. The event's name carries the new avatar
     * address, and both images are reloaded the same way as in onDataReceived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarEvent(NamedValue event) {
        String avatar = event.getName();
        ImageLoader4.getInstance().load(avatar, avatarView);
        ImageLoader4.getInstance().loadBlurred(avatar, R.drawable.e1_bg_default, avatarBackground, 0.5f, 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickNameEvent(NickNameEvent event) {
        nameText.setText(event.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignatureEvent(SignatureEvent event) {
        signatureText.setText(event.getSignature());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
        // The checks are separate ifs rather than else-ifs, but each view matches at most one
        // field, so one click opens at most one screen.
        if (ObjectUtils.equals(v, nextArrow)) {
            UserHomePageActivity.startWithInfo(2, personInfo);
        }
        if (ObjectUtils.equals(v, settingsText)) {
            SettingActivity.start();
        }
        if (ObjectUtils.equals(v, couponText)) {
            MyCouponActivity.start();
        }
        if (ObjectUtils.equals(v, integralText)) {
            MyIntegralActivity.start();
        }
        if (ObjectUtils.equals(v, myOrderText)) {
            MyOrderActivity.start();
        }
        if (ObjectUtils.equals(v, collectionItem)) {
            MyCollectionActivity.start();
        }
        if (ObjectUtils.equals(v, noticeItem)) {
            // Hides the local badge and posts false on the mine badge action so other observers
            // clear theirs before the notice list opens.
            updateBadge(false);
            LiveEventBus.get()
                    .with(BroadcastActions.mineBadgeVisibilityAction, Boolean.class)
                    .post(false);

            MyNoticeActivity.start();
        }
        if (ObjectUtils.equals(v, browseItem)) {
            BrowsingHistoryActivity.start();
        }
        if (ObjectUtils.equals(v, friendsText)) {
            // Friends, attention and fans open the same list screen, told apart only by the
            // numbers 3, 2 and 1.
            UserListActivity.start(3);
        }
        if (ObjectUtils.equals(v, attentionText)) {
            UserListActivity.start(2);
        }
        if (ObjectUtils.equals(v, fansText)) {
            UserListActivity.start(1);
        }
        if (ObjectUtils.equals(v, signupText)) {
            SignActivity.startSelf();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if an object registers twice, so the check protects against onCreate
        // running again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in onCreate, so the destroyed fragment stops
        // receiving avatar, nickname and signature events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
