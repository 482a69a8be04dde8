// Stand-in for Umeng analytics' MobclickAgent (not served): records the page and account events in
// memory instead of sending them.
package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    /** The events so far, in order, e.g. "pageStart:课程中心" or "signIn:42". */
    public static final List<String> EVENTS = new ArrayList<>();

    public static void onPageStart(String page) {
        EVENTS.add("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        EVENTS.add("pageEnd:" + page);
    }

    public static void onProfileSignIn(String userId) {
        EVENTS.add("signIn:" + userId);
    }

    public static void onProfileSignOff() {
        EVENTS.add("signOff");
    }
}
