/*
 * Shows a full-screen, three-page guide carousel built from local drawables, and offers the
 * privacy agreement while its first-show flag is set. Tapping the last page opens MainActivity and
 * closes this screen.
 */
package com.ai.ppye.hujz.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.base.BaseActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AgreementDialog;
import unnamed.PrivacyPopupPrefs;

public class GuideActivity extends BaseActivity {

    public XBanner banner;

    public static void launch() {
        ActivityNavigator.start(GuideActivity.class);
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        banner = findViewById(R.id.xb_guide);

        List<LocalImageInfo> images = new ArrayList();
        images.add(new LocalImageInfo(R.drawable.guide1));
        images.add(new LocalImageInfo(R.drawable.guide2));
        images.add(new LocalImageInfo(R.drawable.guide3));

        banner.setBannerData(images);
        // Every item handed to setBannerData above is a LocalImageInfo, so the model cast holds;
        // the value passed to setImageResource comes from that item.
        banner.loadImage((banner, model, view, position) -> {
            ((ImageView) view).setImageResource(((LocalImageInfo) model).getXBannerUrl());
        });
        banner.setOnItemClickListener((banner, model, view, position) -> {
            // getRealCount is the number of data items (3 here), so only position 2, the last
            // guide image, navigates. Taps on earlier pages do nothing.
            if (position == banner.getRealCount() - 1) {
                MainActivity.launch();
                // Finishing removes the guide from the back stack, so Back in MainActivity does
                // not return here.
                finish();
            }
        });

        // The same first-show check runs in MainActivity, so the agreement can come up on either
        // screen while the flag stays set.
        if (PrivacyPopupPrefs.isFirstShowPrivacyPopup()) {
            AgreementDialog.showAgreement(this, this);
        }
    }

    @Override
    public void initImmersionBar() {
        // Hides both the status bar and the navigation bar for the full-screen guide.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void setListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
