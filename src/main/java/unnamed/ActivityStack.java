/*
 * Holds one process-wide list of live activities in the order they were added, so the last element
 * is the top. addActivity keeps each activity listed once and moves a re-added one to the top.
 * Every finishing method works on the snapshot from getActivities, so removals that happen while
 * finishing cannot upset the loops. finish() only requests the close, so an entry stays listed
 * until removeActivity runs.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide stack of open activities: MBaseActivity and hujz BaseActivity add each one when it
 * is created and remove it when it is destroyed. The last one added is the top.
 */
public final class ActivityStack {

    /**
     * Created eagerly when the class loads; all callers share this one list.
     */
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Removing first means no activity is ever listed twice. Re-adding an activity that is already
     * listed moves it to the top.
     */
    public void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * Does nothing when the activity is not listed.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The top activity, or null when none is open.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The open activities, bottom first.
     */
    public List<Activity> getActivities() {
        // A copy, so callers can iterate while activities finish and remove themselves.
        return new ArrayList<>(activities);
    }

    public void finishCurrentActivity() {
        Activity top = getTopActivity();
        if (top != null) {
            top.finish();
        }
    }

    public void finishCurrent() {
        finishCurrentActivity();
    }

    public void finishAll() {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
    }

    /**
     * Finishes from the top down to the first instance of the class, which stays open; with none
     * open, every activity is finished.
     */
    public void finishUntil(Class<? extends Activity> cls) {
        List<Activity> list = getActivities();
        // Indexes the snapshot, so the positions stay fixed even if entries leave the live list
        // while the loop runs.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (cls.isInstance(list.get(i))) {
                return;
            }
            list.get(i).finish();
        }
    }

    /**
     * Finishes every activity that is not an instance of one of the classes.
     */
    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... keep) {
        for (Activity activity : getActivities()) {
            boolean kept = false;
            for (Class<? extends Activity> cls : keep) {
                // Once any class matches, |= keeps kept true. With an empty keep array nothing
                // matches and every activity is finished.
                kept |= cls.isInstance(activity);
            }
            if (!kept) {
                activity.finish();
            }
        }
    }
}
