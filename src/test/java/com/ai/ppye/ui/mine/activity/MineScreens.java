/*
 * Shared setup for the mine-area tests. It optionally logs in, marks the app as already opened,
 * grants location, opens the main screen, switches to the mine tab, and returns that fragment once
 * its profile has loaded.
 */
package com.ai.ppye.ui.mine.activity;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.mine.MineFragment;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.SpUtils;

/** Shared steps of the mine-area tests: the mine tab as the app opens it. */
public class MineScreens {

    /** Opens the main screen logged in, switches to the mine tab and waits for the profile. */
    public static MineFragment mineTab(String phone) throws Exception {
        AppTestBase.login(phone);
        return openMineTab();
    }

    /** Opens the main screen with the current session and switches to the mine tab. */
    public static MineFragment openMineTab() throws Exception {
        SpUtils.put("first_open_app", false); // what SplashActivity stores on every start
        // Both location permissions are granted before the main screen opens, so it starts with
        // them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = AppTestBase.open(MainActivity.class, null);
        AppTestBase.click(main.findViewById(R.id.rb_main_mine));
        // Index 4 of the main screen's fragments is the mine tab.
        MineFragment mine = (MineFragment) main.fragments.get(4);
        // The wait returns only after personInfo is set, so callers can rely on the profile being
        // loaded.
        AppTestBase.waitFor(() -> mine.personInfo != null);
        return mine;
    }
}
