package com.ai.ppye.hujz.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.support.v4.view.ViewPager;

import com.ai.ppye.AppTestBase;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import server.ServerData;
import unnamed.PrivacyPopupPrefs;

public class StartTest extends AppTestBase {

    /** The countdown's seconds, moved on by the test, so that a slow machine can't end it early. */
    final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    /** Opens the splash and lets the first countdown second pass, which shows the ad. */
    SplashActivity splash() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SplashActivity splash = open(SplashActivity.class, null);
        waitFor(() -> splash.countdownDisposable != null);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> splash.countdownView.getVisibility() == View.VISIBLE);
        return splash;
    }

    /** The guide page that the pager shows, once it has settled. */
    public static View shownPage(ViewPager pager) throws Exception {
        View[] page = new View[1];
        waitFor(() -> {
            shown(pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()
                        && pager.getScrollX() == pager.getCurrentItem() * pager.getWidth()) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void splashShowsTheAdThenTheGuideThenMain() throws Exception {
        grantCameraAndStorage();
        SplashActivity splash = splash();
        assertTrue(splash.countdownView.getText().toString().startsWith("跳过广告"));

        // the start page has no link (isLink 2): a tap on the ad opens nothing, though the server would answer in time
        click(splash.splashContainer);
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());

        click(splash.countdownView);
        GuideActivity guide = next(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());

        // The first launch asks for the agreement; accepting it keeps it from showing again.
        click(guide.getWindow().getDecorView(), "同意");
        assertFalse(PrivacyPopupPrefs.isFirstShowPrivacyPopup());
        // Only a tap on the last guide page leads on to the main screen.
        ViewPager pager = guide.banner.viewPager;
        click(shownPage(pager));
        assertNull(shadowOf(guide).peekNextStartedActivity());
        guide.banner.viewPager.setCurrentItem(2, false); // a swipe to the last page
        click(shownPage(pager));
        MainActivity main = next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        assertTrue(main.pRbMainHome.isChecked());

        // A later launch goes from the splash straight to the main screen.
        SplashActivity again = splash();
        click(again.countdownView);
        next(again, MainActivity.class);
    }

    @Test
    public void aStartPageOfNoSecondsGoesOnAndALinkedAdTappedOfflineKeepsTheSplash() throws Exception {
        grantCameraAndStorage();
        Object time = ServerData.set("startPage", 0, "displayTime", 0L);
        Object link = ServerData.set("startPage", 0, "isLink", 1L);
        try {
            // 0 seconds: the splash goes on after the ad's first second
            SplashActivity splash = splash();
            waitFor(splash::isFinishing);
            next(splash, GuideActivity.class);

            // 3 seconds, a linked ad, and no network when it is tapped: the splash stays and counts on
            ServerData.set("startPage", 0, "displayTime", 3L);
            SplashActivity again = splash();
            serverReachable(false);
            Throwable[] unhandled = new Throwable[1]; // what would end the app on a phone
            RxJavaPlugins.setErrorHandler(error -> unhandled[0] = error);
            click(again.splashContainer);
            Thread.sleep(500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(unhandled[0]);
            assertNull(shadowOf(again).peekNextStartedActivity());
            assertFalse(again.isFinishing());
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            waitFor(again::isFinishing);
        } finally {
            ServerData.set("startPage", 0, "displayTime", time);
            ServerData.set("startPage", 0, "isLink", link);
        }
    }

    @Test
    public void decliningTheAgreementClosesTheGuide() throws Exception {
        grantCameraAndStorage();
        SplashActivity splash = splash();
        click(splash.countdownView);
        GuideActivity guide = next(splash, GuideActivity.class);
        click(guide.getWindow().getDecorView(), "暂不使用");
        assertTrue(guide.isFinishing());
        assertTrue(PrivacyPopupPrefs.isFirstShowPrivacyPopup());
    }
}
