/*
 * Shows the user's profile header (blurred background, avatar, name and signature) above two
 * tabbed pages of the user's posts. handleExtras reads the profile passed by the caller and falls
 * back to an empty one. initData2 registers with the default EventBus and calls loadUserInfo,
 * which reads that profile, fills the header, then builds titles, tab entries, fragments and the
 * pager in that order. While the screen is alive, avatar, nickname and signature events update the
 * header on the main thread, and onDestroy unregisters. Tab selection and page swipes drive each
 * other.
 */
package com.ai.ppye.ui.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommonViewPagerAdapter;
import com.ai.ppye.dto.PersonInformationDTO;
import com.ai.ppye.presenter.MyReleasePresenter;
import com.ai.ppye.ui.mine.fragment.MyReleaseArticleFragment;
import com.ai.ppye.ui.mine.fragment.MyReleaseDynamicFragment;
import com.ai.ppye.view.MyReleaseView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BitmapUtils;
import unnamed.ImageLoader2;
import unnamed.ImageLoader4;
import unnamed.NamedValue;
import unnamed.NickNameEvent;
import unnamed.SignatureEvent;
import unnamed.StatusBarUtils;
import com.bumptech.glide.request.transition.Transition;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.request.target.SimpleTarget;

public class MyReleaseActivity extends MBaseActivity<MyReleasePresenter> implements MyReleaseView, OnTabSelectListener, ViewPager.OnPageChangeListener {

    // 上部tab
    @BindView(R.id.ctl_my_release_tab)
    public CommonTabLayout pMyReleaseTabCtl;
    // 下部内容
    @BindView(R.id.vp_my_release_content)
    public ViewPager pMyReleaseContentVp;
    // 背景
    @BindView(R.id.iv_my_release_background)
    public ImageView pIvMyReleaseBackground;
    // 头像
    @BindView(R.id.civ_my_release_avatar)
    public CircleImageView pCivMyReleaseAvatar;
    // 姓名
    @BindView(R.id.tv_my_release_name)
    public TextView pTvMyReleaseName;
    // 签名
    @BindView(R.id.tv_my_release_signature)
    public TextView pTvMyReleaseSignature;

    // tab标题
    public List<String> titles;
    public ArrayList<CustomTabEntity> tabEntities;
    // Fragment
    public List<Fragment> fragments;

    public CommonViewPagerAdapter pagerAdapter;

    /**
     * Not null once handleExtras has run, because a missing parcel is replaced with an empty
     * profile before loadUserInfo calls its getters.
     */
    public PersonInformationDTO userInfo;

    @Override
    public void initData2(Bundle savedInstanceState) {
        // 沉浸式状态栏设置
        StatusBarUtils.setTranslucent(activity, null);
        // The check avoids EventBus throwing when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadUserInfo();
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Reads the profile stored under the key parcelableKey; extras itself is dereferenced, so
        // it must not be null here.
        userInfo = extras.getParcelable("parcelableKey");
        if (userInfo == null) {
            userInfo = new PersonInformationDTO();
        }
    }

    @Override
    public void initListener() {
        pMyReleaseTabCtl.setOnTabSelectListener(this);
        pMyReleaseContentVp.addOnPageChangeListener(this);
    }

    @OnClick({R.id.iv_my_release_edit, R.id.iv_my_release_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_release_edit:
                PersonInfoActivity.launch();
                break;
            case R.id.iv_my_release_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarEvent(NamedValue avatarEvent) {
        ImageLoader4.getInstance()
                .loadBlurred(avatarEvent.getName(),
                        pIvMyReleaseBackground, 0.5f, 10.0f);
        ImageLoader4.getInstance()
                .loadImage(avatarEvent.getName(),
                        pCivMyReleaseAvatar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickNameEvent(NickNameEvent nickNameEvent) {
        pTvMyReleaseName.setText(nickNameEvent.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignatureEvent(SignatureEvent signatureEvent) {
        pTvMyReleaseSignature.setText(signatureEvent.getSignature());
    }

    @Override
    public void onDestroy() {
        // Unregistering before the base teardown stops the bus from delivering events to this
        // screen's views after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTabSelect(int position) {
        pMyReleaseContentVp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pMyReleaseTabCtl.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Needs titles and fragments filled first, since the adapter pairs them by index.
     */
    public final void setupViewPager() {
        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        pMyReleaseContentVp.setAdapter(pagerAdapter);
    }

    /**
     * Dynamic page first, article page second, matching the order of the two titles from
     * initTitles.
     */
    public final void addFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(new MyReleaseDynamicFragment());
        fragments.add(new MyReleaseArticleFragment());
    }

    /**
     * Must run after initTitles, since the loop reads titles. Each anonymous entry captures one
     * title through the loop variable s and returns 0 for both icons.
     */
    public final void setupTabs() {
        if (tabEntities == null) {
            tabEntities = new ArrayList<>();
        }
        for (String s : titles) {
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return s;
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
        pMyReleaseTabCtl.setTabData(tabEntities);
    }

    /**
     * These builders create their lists when they are null and then append, so each call adds
     * entries; loadUserInfo calls each one once.
     */
    public final void initTitles() {
        if (titles == null) {
            titles = new ArrayList<>();
        }
        titles.add("动态");
        titles.add("资讯");
    }

    public final void loadUserInfo() {
        // Loads the avatar as a bitmap so it can be blurred locally into the background,
        // separately from the plain avatar load below.
        ImageLoader2.loadBitmap(userInfo.getAvatar(),
                -1, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                pIvMyReleaseBackground.setImageBitmap(BitmapUtils.blur(bitmap, 0.1f, 10.0f));
            }
        });
        ImageLoader2.loadImage(userInfo.getAvatar(), pCivMyReleaseAvatar);
        pTvMyReleaseName.setText(userInfo.getUserName());
        pTvMyReleaseSignature.setText(userInfo.getSignature());
        // Order is required: setupTabs reads titles, and setupViewPager needs both titles and
        // fragments.
        initTitles();
        setupTabs();
        addFragments();
        setupViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    public boolean isStatusBarFitting() {
        return false;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }
}
