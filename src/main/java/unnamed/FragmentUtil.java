/*
 * Wraps fragment transactions. add puts a fragment into a container, tagged with its class name
 * and optionally hidden in the same transaction. show and hide toggle a fragment through its own
 * manager. Every transaction commits with state loss allowed, so it runs even after state is saved
 * but may be lost on restore. getCurrentFragment scans the manager's list from the end for the
 * first fragment that is both visible and marked visible to the user.
 */
package unnamed;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Adds, shows and hides fragments in a container.
 */
public final class FragmentUtil {

    private FragmentUtil() {
    }

    public static void addFragment(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        addFragment(fm, fragment, containerId, false);
    }

    /**
     * Adds the fragment into the container, hidden at once when {@code isHide} is set.
     */
    public static void addFragment(FragmentManager fm, Fragment fragment, @IdRes int containerId, boolean isHide) {
        FragmentTransaction ft = fm.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName());
        if (isHide) {
            // Hiding in the same transaction keeps the fragment from ever appearing on screen.
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        addFragment(fm, fragment, containerId, false);
    }

    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId, boolean isHide) {
        addFragment(fm, fragment, containerId, isHide);
    }

    public static void showFragment(Fragment fragment) {
        // requireFragmentManager throws IllegalStateException for a fragment that is not added,
        // whereas hideFragment skips such a fragment.
        fragment.requireFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * A fragment that was never added (it has no manager) is left alone.
     */
    public static void hideFragment(Fragment fragment) {
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * The last added fragment that the user sees: shown on screen and visible to the user (a pager
     * marks only its current page so), or null.
     */
    public static Fragment getCurrentFragment(FragmentManager fm) {
        // The list may hold null entries, which the check below skips.
        List<Fragment> fragments = fm.getFragments();
        // Walking from the end prefers the most recently added match.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }
}
