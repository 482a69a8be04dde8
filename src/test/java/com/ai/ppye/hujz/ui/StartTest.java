package com.ai.ppye.hujz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.ui.home.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void splashShowsTheAdThenTheGuideThenMain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.countdownView.getVisibility() == View.VISIBLE);
        assertTrue(splash.countdownView.getText().toString().startsWith("跳过广告"));

        splash.splashContainer.performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next(splash, WebViewActivity.class);

        splash.countdownView.performClick();
        GuideActivity guide = next(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());
        System.out.println("GUIDE " + texts(guide.getWindow().getDecorView()));
    }
}
