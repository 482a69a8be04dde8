/*
 * Gives the app one static entry point for starting and finishing activities, with no state of its
 * own. Starts resolve their context from ActivityStack at call time, so they depend on activities
 * adding and removing themselves there. Every start or open overload either forwards to
 * startActivity(Intent), which picks the context and the task flag, or to startForResult.
 * Finishing either calls finish() on one activity or hands a class to ActivityStack, which walks a
 * copy of its list from the top down.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts and finishes activities through the global ActivityStack. Starts go through the top
 * activity, or through the application context in a new task when none is open.
 */
public final class ActivityNavigator {

    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private ActivityNavigator() {
    }

    /**
     * Uses the last activity added to the stack so the new screen opens in its task. It falls back
     * to the application context when the stack is empty, for example before any tracked activity
     * exists or after all have been destroyed.
     */
    private static Context context() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        return top != null ? top : AppContextHolder.getAppContext();
    }

    public static void startActivity(Intent intent) {
        Context context = context();
        // Android rejects a start from a non-Activity context without FLAG_ACTIVITY_NEW_TASK. The
        // flag is added to the caller's own Intent object, which stays changed after the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> cls) {
        // context() is also called again inside startActivity(Intent). Both calls yield a context
        // of the same app package, so the target component comes out the same.
        Intent intent = new Intent(context(), cls);
        // Null extras simply adds nothing; startActivity(Class) relies on this by passing null.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> cls) {
        startActivity(null, cls);
    }

    /**
     * Uses the given activity rather than the stack top, so the result returns to that activity's
     * onActivityResult. No NEW_TASK flag is set because the context is always an Activity.
     */
    public static void startForResult(Bundle extras, Activity activity, Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This and the following start, navigate and open overloads only forward. Behaviour changes
     * belong in startActivity or startForResult.
     */
    public static void start(Class<? extends Activity> cls) {
        startActivity(cls);
    }

    public static void start(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void start(Bundle extras, Activity activity, Class<? extends Activity> cls, int requestCode) {
        startForResult(extras, activity, cls, requestCode);
    }

    public static void startIntent(Intent intent) {
        startActivity(intent);
    }

    public static void startWithExtras(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void startWithBundle(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void startActivityWithExtras(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void startActivityWithBundle(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void navigate(Class<? extends Activity> cls) {
        startActivity(cls);
    }

    public static void navigate(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void navigate(Intent intent) {
        startActivity(intent);
    }

    public static void navigateTo(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void open(Bundle extras, Class<? extends Activity> cls) {
        startActivity(extras, cls);
    }

    public static void openActivity(Class<? extends Activity> cls) {
        startActivity(cls);
    }

    public static Activity getTopActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * Matches with isInstance, so an open subclass of cls also counts as present.
     */
    public static boolean isActivityExistsInStack(Class<? extends Activity> cls) {
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            if (cls.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * finishActivity, finish(Activity) and closeActivity do the same thing. The stack entry goes
     * away only later, when the activity's destroy removes it.
     */
    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void finish(Activity activity) {
        activity.finish();
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Finishes every open instance of the class.
     */
    public static void finish(Class<? extends Activity> cls) {
        // getActivities returns a copy, so the stack may change while this loops without
        // disturbing it. All matching instances are finished, not just the top one.
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            if (cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the activities above the top instance of the class.
     */
    public static void finishTo(Class<? extends Activity> cls) {
        // Example: with a stack of A, B, C, D and cls = B, D and C are finished while B and A stay
        // open.
        ActivityStack.getInstance().finishUntil(cls);
    }

    public static void backToActivity(Class<? extends Activity> cls) {
        finishTo(cls);
    }

    /**
     * Finishes every activity that is not an instance of the class.
     */
    public static void finishOtherActivities(Class<? extends Activity> cls) {
        // The single class becomes the one-element keep array of finishAllExcept.
        ActivityStack.getInstance().finishAllExcept(cls);
    }

    public static void finishAll() {
        ActivityStack.getInstance().finishAll();
    }

    public static void finishAllActivities() {
        finishAll();
    }

    public static void clearStack() {
        finishAll();
    }
}
