/*
 * Runs the launch screen. setListeners requests the start page; when it arrives, a countdown shows
 * the ad image and the seconds left. onPermission then checks camera and storage permissions, and
 * jumpToNext opens the guide on first launch or MainActivity otherwise. A failed start-page
 * request skips the countdown and goes straight to onPermission. The skip control and the end of
 * the countdown both lead to onPermission, and granted or denied permissions both end in
 * jumpToNext.
 */
package com.ai.ppye.hujz.ui;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.base.BaseActivity;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.api.dto.StartPage;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.ui.home.WebViewActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.view.BLTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import io.reactivex.disposables.Disposable;
import unnamed.ImageLoader4;
import unnamed.LogUtils2;
import io.reactivex.Observable;
import unnamed.ObjectUtils;
import unnamed.SplashErrorHandler;
import unnamed.RxLifecycleBinder;
import unnamed.SpUtils;

public class SplashActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    public FrameLayout splashContainer;
    public ImageView adImage;
    public BLTextView countdownView;
    public Disposable countdownDisposable;

    /**
     * Seconds used when the start page gives no display time.
     */
    public int defaultCountdown = 3;
    /**
     * Seconds of ad display; it grows by one for each tick that arrives while stopped.
     */
    public long totalCountdown;
    /**
     * True only on the first run, because restoreState stores false right after reading it.
     */
    public boolean isFirstOpen;
    public boolean isStopped;// onStop 后为 true, 期间倒计时不递减
    public StartPage startPage;

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        splashContainer = findViewById(R.id.fl_splash);
        adImage = findViewById(R.id.iv_splash_ad);
        countdownView = findViewById(R.id.tv_splash_ad_countdown);
        countdownView.setOnClickListener(v -> {
            // A null isSkip counts as 2, and 2 ignores the tap, so only other values let the user
            // skip.
            if (ObjectUtils.defaultIfNull(startPage.getIsSkip(), 2) == 2) {
                return;
            }

            onPermission();
            // Disposing stops the countdown, so its completion cannot call onPermission a second
            // time.
            if (!countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            countdownView.setVisibility(View.GONE);
        });

        splashContainer.setOnClickListener(v -> {
            if (ObjectUtils.isNull(startPage)) {
                return;
            }
            // A null isLink counts as 2, and 2 leaves the ad unclickable; a missing id is reported
            // as 0.
            if (ObjectUtils.defaultIfNull(startPage.getIsLink(), 2) == 2) {
                return;
            }

            long adId = ObjectUtils.defaultIfNull(startPage.getId(), 0L);
            ApiHelper instance = ApiHelper.getInstance();
            // The click is reported first. The web page opens only after that request emits; a
            // failed report opens nothing.
            instance.wrapDialogLoading(this, instance.addAdSCount(adId))
                    .subscribe(next -> {
                        WebViewActivity.start("示例应用", ObjectUtils.defaultIfNull(startPage.getLinkUrl(), ""), "", false);
                    }, SplashErrorHandler.INSTANCE);
        });
    }

    //===============================检查权限=====================================
    @AfterPermissionGranted(214)
    private void onPermission() {
        // Request code 214 links this request to the @AfterPermissionGranted(214) re-entry and to
        // the check in onPermissionsDenied.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // Already have permission, do the thing
            jumpToNext();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 214, permissions);
        }
    }

    @Override
    public void setListeners() {
        // retry(2) allows up to three attempts; a final error goes to onLoadError, which skips the
        // ad.
        ApiHelper.getInstance().startPage().retry(2)
                .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                .subscribe(next -> {
                    startPage = next;
                    // With no display time, totalCountdown is 3.
                    totalCountdown = ObjectUtils.defaultIfNull(startPage.getDisplayTime(), defaultCountdown);
                    startCountdown();
                }, (OnError) this::onLoadError);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        // first_open_app is also kept across sign-out in MainActivity, so the guide does not
        // reappear after logging out.
        isFirstOpen = SpUtils.getBoolean("first_open_app", true);
        SpUtils.put("first_open_app", false);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }

    public void startCountdown() {
        // interval emits 0, 1, 2 and so on each second, mapped to seconds left. A totalCountdown
        // of 3 gives 3, 2, 1, stops after 1, then completes; one of 0 or 1 stops at its first value.
        // While stopped, each tick raises totalCountdown, so the shown value holds.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS).map(next -> {
            if (isStopped) {
                totalCountdown++;
            }
            return totalCountdown - next;
        }).takeUntil(next -> next <= 1)
                .as(RxLifecycleBinder.bindUntilDestroyDeferred(this))
                .subscribe(next -> {
                    // Only the first tick (next 0) can equal totalCountdown, because later ticks
                    // subtract at least 1 even after an increment. The ad image therefore loads
                    // once.
                    if (next == totalCountdown) { // 显示广告
                        String imgURL = startPage.getImg();
                        ImageLoader4.get().load(imgURL, R.drawable.splash, adImage); // 加载网络图片
                        countdownView.setVisibility(View.VISIBLE);
                    }
                    // The skip label prefix appears only when isSkip is 1.
                    String text = ObjectUtils.defaultIfNull(startPage.getIsSkip(), 2) == 1
                            ? "跳过广告 " + String.valueOf(next) + "s"
                            : String.valueOf(next) + "s";
                    countdownView.setText(text);
                }, SplashErrorHandler.INSTANCE, this::onPermission);
    }

    public final void jumpToNext() {
        if (isFirstOpen) {
            GuideActivity.launch();
        } else {
            MainActivity.launch();
        }
        // Finishing keeps Back from returning to the splash screen.
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // onPermission goes on once every permission is granted, onPermissionsDenied otherwise.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only request 214 leads on; denying any of the three permissions still continues into the
        // app.
        if (requestCode == 214) {
            jumpToNext();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call the callbacks here and re-run onPermission once all
        // permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
        LogUtils2.log("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        // While this is true, each countdown tick raises totalCountdown, so time spent in the
        // background does not use up the ad.
        isStopped = true;
        LogUtils2.log("onStop");
    }

    public void onLoadError(OnErrorImpl e) {
        // A failed start-page load skips the countdown and goes straight to the permission step.
        onPermission();
    }

    public static void ignoreError(OnErrorImpl e) {
    }
}
