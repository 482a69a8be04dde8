package com.ai.ppye.hujz.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.ui.home.WebViewActivity;

import org.junit.Test;

import unnamed.PrivacyPopupPrefs;

public class StartTest extends AppTestBase {

    @Test
    public void splashShowsTheAdThenTheGuideThenMain() throws Exception {
        grantCameraAndStorage();
        SplashActivity splash = open(SplashActivity.class, null);
        waitFor(() -> splash.countdownView.getVisibility() == View.VISIBLE);
        assertTrue(splash.countdownView.getText().toString().startsWith("跳过广告"));

        splash.splashContainer.performClick();
        await(splash, WebViewActivity.class);

        splash.countdownView.performClick();
        GuideActivity guide = next(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());

        // The first launch asks for the agreement; accepting it keeps it from showing again.
        click(guide.getWindow().getDecorView(), "同意");
        assertFalse(PrivacyPopupPrefs.isFirstShowPrivacyPopup());
        // Only a tap on the last guide page leads on to the main screen.
        ViewGroup pager = guide.banner.viewPager;
        while (shadowOf(guide).getNextStartedActivity() != null) {
            // the countdown may have ended on its own before the skip: both lead to the guide
        }
        pager.getChildAt(0).performClick();
        assertNull(shadowOf(guide).peekNextStartedActivity());
        guide.banner.viewPager.setCurrentItem(2);
        waitFor(() -> pager.getChildCount() > 1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        MainActivity main = next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        assertTrue(main.pRbMainHome.isChecked());

        // A later launch goes from the splash straight to the main screen.
        SplashActivity again = open(SplashActivity.class, null);
        waitFor(() -> again.countdownView.getVisibility() == View.VISIBLE);
        again.countdownView.performClick();
        next(again, MainActivity.class);
    }
}
