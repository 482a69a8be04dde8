// Stand-in for easypermissions' EasyPermissions (3.0.0 is served only as an AndroidX build): checks
// permissions on the context, asks the activity or support fragment (after a rationale dialog when
// the system says one is due), and turns the forwarded result into the callbacks and the
// @AfterPermissionGranted method of the request code.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    public interface RationaleCallbacks {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        request(host, host, rationale, requestCode, perms);
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        request(host, host.getActivity(), rationale, requestCode, perms);
    }

    /**
     * True when one of the denied perms can no longer be asked for (the system shows no rationale
     * for it any more), so only the app settings can grant it.
     */
    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) return true;
        }
        return false;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                if (!denied.isEmpty()) ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
            if (!granted.isEmpty() && denied.isEmpty()) runAnnotatedMethods(receiver, requestCode);
        }
    }

    private static void request(Object host, Activity activity, String rationale, int requestCode, String[] perms) {
        if (hasPermissions(activity, perms)) {
            onRequestPermissionsResult(requestCode, perms, new int[perms.length], host);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= host instanceof Fragment ? ((Fragment) host).shouldShowRequestPermissionRationale(perm)
                    : ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (!showRationale) {
            ask(host, activity, requestCode, perms);
            return;
        }
        // The rationale buttons have fixed labels here, while the library uses the platform's OK
        // and Cancel strings unless others are given.
        new AlertDialog.Builder(activity).setMessage(rationale).setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (host instanceof RationaleCallbacks) ((RationaleCallbacks) host).onRationaleAccepted(requestCode);
                    ask(host, activity, requestCode, perms);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (host instanceof RationaleCallbacks) ((RationaleCallbacks) host).onRationaleDenied(requestCode);
                    if (host instanceof PermissionCallbacks) ((PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                })
                .show();
    }

    private static void ask(Object host, Activity activity, int requestCode, String[] perms) {
        if (host instanceof Fragment) ((Fragment) host).requestPermissions(perms, requestCode);
        else ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /**
     * Runs the receiver's methods (of its own classes, not the Android ones) marked with this
     * request code.
     */
    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> c = receiver.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                if (annotation == null || annotation.value() != requestCode) continue;
                // A marked method that takes parameters fails in invoke with
                // IllegalArgumentException here, while the library rejects it first with a
                // RuntimeException naming the method.
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("Cannot run " + method, e);
                }
            }
        }
    }
}
