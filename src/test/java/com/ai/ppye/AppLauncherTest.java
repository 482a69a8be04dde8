/*
 * Runs the app's start path end to end against the local server. The splash runs until its
 * countdown shows and it finishes on its own, then the guide accepts the agreement and its last
 * page is tapped, then the main screen opens and adds its first tab's fragment. show prints each
 * screen's visible text along the way.
 */
package com.ai.ppye;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ai.ppye.hujz.ui.GuideActivity;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.StartTest;
import com.ai.ppye.hujz.ui.SplashActivity;

import org.junit.Test;

/** The README's start: runs the app from its launcher to the main screen, printing each screen. */
public class AppLauncherTest extends AppTestBase {

    static void show(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void launch() throws Exception {
        grantCameraAndStorage();
        SplashActivity splash = open(SplashActivity.class, null);
        waitFor(() -> splash.countdownView.getVisibility() == View.VISIBLE);
        show(splash);
        // The countdown runs on the real clock here and must end within waitFor's 15 seconds.
        waitFor(splash::isFinishing);
        GuideActivity guide = next(splash, GuideActivity.class);
        show(guide);
        click(guide.getWindow().getDecorView(), "同意");
        // Jumps to the third page without animation, since only a tap on the last page leads on.
        guide.banner.viewPager.setCurrentItem(2, false);
        click(StartTest.shownPage(guide.banner.viewPager));
        MainActivity main = next(guide, MainActivity.class);
        waitFor(() -> main.fragments.get(0).isAdded());
        show(main);
        // the tab bar stays on the screen below the tab's page
        assertTrue(main.findViewById(R.id.rg_main_tab).getHeight() > 0);
    }
}
