/*
 * Drives the main screen as a logged-in user. It taps every tab and checks that only the matching
 * fragment is added and not hidden. It then expires the session on the server by resetting the
 * password and checks that the next answer logs out to the login screen and restarts the main
 * screen. A fresh main screen, now logged out, must send two tabs to login and stay on home.
 */
package com.ai.ppye.hujz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import server.Backend;
import unnamed.ApiRequests;
import unnamed.LoginHelper;
import unnamed.Md5Util;
import unnamed.SpUtils;

public class MainTest extends AppTestBase {

    @Test
    public void tabsSwitchAndAnExpiredSessionLogsOutToTheLoginScreen() throws Exception {
        String phone = "13800000071";
        login(phone);
        SpUtils.put("first_open_app", false); // as the splash leaves it
        MainActivity main = open(MainActivity.class, null);
        RadioButton[] tabs = {main.pRbMainSchool, main.pRbMainFamilyBaby, main.pRbMainMessage, main.pRbMainMine, main.pRbMainHome};
        // Expected currentTab for each entry of tabs, e.g. tabs[0] gives 1; home comes last, so
        // every tap is a change of tab.
        int[] index = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(index[i], main.currentTab);
            // Exactly one fragment is showing: for index 2, fragment 2 is added and not hidden,
            // and the other four are hidden or not added.
            for (int j = 0; j < 5; j++) {
                assertEquals(j == index[i], main.fragments.get(j).isAdded() && !main.fragments.get(j).isHidden());
            }
        }

        // The password is reset elsewhere: the server drops the session, and the next answer says so.
        ApiRequests.accountApi.getVerifyCode(phone, 3).blockingFirst();
        // The code requested with type 3 is read back from the server and passed to
        // forgetPassword.
        ApiRequests.accountApi.forgetPassword(phone, Md5Util.md5("abc999"), Backend.smsCode(phone)).blockingFirst();
        click(main.pRbMainFamilyBaby);
        ((SmartRefreshLayout) main.findViewById(R.id.srl_family_baby_timeline_refresh)).autoRefresh();
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            Intent intent;
            // Drains all queued starts on each pass; they are removed as they are read, so they
            // are kept in started.
            while ((intent = shadowOf(main).getNextStartedActivity()) != null) {
                // A start without a component is recorded by its whole text.
                started.add(intent.getComponent() == null ? intent.toString() : intent.getComponent().getShortClassName());
            }
            return started.contains(".ui.auth.LoginActivity") && !LoginHelper.isLoggedIn();
        });
        // signOut also clears the stack and opens a fresh main screen, which no longer counts as logged in.
        assertTrue(main.isFinishing());
        assertTrue(started.contains(".hujz.ui.MainActivity"));
        assertFalse((Boolean) SpUtils.get("first_open_app"));

        // Logged out on the fresh main screen, the 宝宝 and 我的 tabs open the login screen and the home tab stays.
        MainActivity fresh = open(MainActivity.class, null);
        for (RadioButton tab : new RadioButton[]{fresh.pRbMainFamilyBaby, fresh.pRbMainMine}) {
            click(tab);
            // The tap is refused: the current tab stays 0 and home stays checked.
            assertEquals(0, fresh.currentTab);
            assertTrue(fresh.pRbMainHome.isChecked());
            Intent next;
            do { // each request the old screen still had out may answer expired too, and restart main
                next = shadowOf(fresh).getNextStartedActivity();
            } while (next != null && next.getComponent().getShortClassName().equals(".hujz.ui.MainActivity"));
            assertEquals(".ui.auth.LoginActivity", next == null ? null : next.getComponent().getShortClassName());
        }
    }
}
