package com.ai.ppye;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.http.Url;
import com.norsarix.library.http.HttpHelper;

import server.Backend;
import unnamed.ApiRequests;
import unnamed.ClickUtils;
import unnamed.Md5Util;
import unnamed.SpUtils;

/**
 * Starts the backend stand-in in-process on a free port and points the app's host setting at it
 * before the application starts; helpers to wait for the server's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        if (port == 0) {
            port = Backend.start(0);
        }
        System.setProperty("ppye.host", "http://127.0.0.1:" + port + "/");
    }

    /**
     * Registers a new account on the server through the app's own API and keeps its session the
     * way the login screen does, so a test starts logged in. Returns the user.
     */
    public static UserInfoDTO login(String phone) {
        ApiRequests.accountApi.getVerifyCode(phone, 1).blockingFirst();
        UserInfoDTO user = ApiRequests.accountApi.register(phone, Backend.smsCode(phone), Md5Util.md5("123456"))
                .blockingFirst().data;
        SpUtils.put("sessionId", user.getSessionId());
        SpUtils.put("USER_ID", user.getId());
        SpUtils.put("main_baby_id", user.getBabyId());
        SpUtils.put("loginOrSignOut", true);
        HttpHelper.sessionId = user.getSessionId();
        return user;
    }

    /** Puts the server out of the app's reach (a closed port on this machine, as with no network) or back in it. */
    public static void serverReachable(boolean reachable) {
        HttpHelper.R_HOST = reachable ? System.getProperty("ppye.host") : "http://127.0.0.1:1/";
        Url.sBaseUrl = HttpHelper.R_HOST;
        ApiRequests.init(RuntimeEnvironment.getApplication());
    }

    /** Grants the camera and storage permissions that picking pictures asks for, and any more given. */
    public static void grantCameraAndStorage(String... more) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(more);
    }

    /** Idles the main looper until the condition holds; fails after 15 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens a screen as Android would (created, started, resumed, shown); it is closed after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Closes the screens a test opened, so that none of them still runs in the next test. */
    @org.junit.After
    public void closeScreens() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Starts the activity that the given activity started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return open(type, intent);
    }

    /** Waits until the activity starts another (after a server's answer), then starts it as {@link #next}. */
    public static <T extends Activity> T await(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** What the view shows once the pending frames have been laid out. */
    public static String shown(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(view);
    }

    /** The text of the latest toast, after the posted toasts have run. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** All the text that the view tree shows, for checks and for the launcher's print-out. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** Clicks the shown view (a button, a dialog's button) whose text is the given text, or its clickable parent. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static long lastTap;

    /**
     * A user's tap, a frame after the last one (ButterKnife ignores taps in the same frame), on what a user can see,
     * at a person's pace: the app drops a tap within half a second of the last (ClickUtils, ViewClickUtils).
     */
    public static void click(View view) {
        reach(view);
        for (long wait; (wait = lastTap + ClickUtils.INTERVAL - System.currentTimeMillis()) > 0; ) {
            java.util.concurrent.locks.LockSupport.parkNanos(wait * 1000000);
        }
        view.performClick();
        lastTap = System.currentTimeMillis(); // after the app has noted its own time of the tap
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a user types into a field that they can see. */
    public static void type(TextView field, CharSequence text) {
        reach(field);
        field.setText(text);
    }

    /**
     * Lays out the pending frames and scrolls a view below or beside the screen into it as a person
     * would; fails with the view's id and screen unless the view is shown with a size and on screen.
     */
    static void reach(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Rect rect = new Rect();
        if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && !view.getGlobalVisibleRect(rect)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        String fault = !view.isShown() ? "not shown" : view.getWidth() <= 0 || view.getHeight() <= 0
                ? view.getWidth() + "x" + view.getHeight() : !view.getGlobalVisibleRect(rect) ? "off screen" : null;
        if (fault != null) {
            Context context = view.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper
                    && ((ContextWrapper) context).getBaseContext() != null) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError(id + " on " + context.getClass().getSimpleName() + ": " + fault);
        }
    }

    /** The shown view whose text is the given text (the topmost one: later children first), or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
