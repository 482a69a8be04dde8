/*
 * Checks whether an installed package carries a signing certificate whose Md5Util.md5 digest
 * equals a fixed string. An empty name, or a package the PackageManager cannot find, gives false.
 * Otherwise each signature is hashed in turn, and the first match logs under TAG and returns true.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

public class PackageSignatureChecker {
    public static final String TAG = "r50";

    public static boolean verifyPackageSignature(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            PackageInfo packageInfo;
            try {
                // 64: PackageManager.GET_SIGNATURES
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 64);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }

            return matchesAnySignature(packageInfo.signatures, "18da2bf10352443a00a5e046d9fca6bd");
        }
    }

    /**
     * Null signatures, a null expected value or an empty array yield false without logging.
     */
    public static boolean matchesAnySignature(Signature[] signatures, String validHashValue) {
        if (signatures != null && validHashValue != null) {
            for (Signature signature : signatures) {
                if (validHashValue.equals(Md5Util.md5(signature.toByteArray()))) {
                    LogUtils2.log(TAG, "check pass");
                    return true;
                }
            }
        }
        return false;
    }
}
