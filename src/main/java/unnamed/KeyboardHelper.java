/*
 * Soft keyboard helpers built on the InputMethodManager system service. Showing needs a focused
 * view and hiding needs a view's window token. Whether the keyboard is visible is estimated from
 * how much of the root height the window's visible frame loses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        // The view must be focusable and hold focus before showSoftInput, or the input method
        // ignores the request; SHOW_IMPLICIT also leaves the system free to decline.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hide(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    /**
     * Taken as shown when the window's visible area is more than a fifth of the screen short.
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // For example, a 2000 px root with the visible frame ending at 1200 leaves 800 hidden,
        // more than 400, so the keyboard counts as shown; a 100 px navigation bar alone would not.
        int hidden = decor.getRootView().getHeight() - visible.bottom;
        return hidden > decor.getRootView().getHeight() / 5;
    }
}
