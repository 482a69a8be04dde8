// Stand-in for easypermissions' AppSettingsDialog (3.0.0 is served only as an AndroidX build): a
// dialog that explains the missing permissions and opens this app's system settings page.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    public final Activity activity;
    public final String title;
    public final String rationale;
    public final String positiveButton;
    public final String negativeButton;

    AppSettingsDialog(Builder builder) {
        activity = builder.activity;
        title = builder.title;
        rationale = builder.rationale;
        positiveButton = builder.positiveButton;
        negativeButton = builder.negativeButton;
    }

    /**
     * This stub shows the dialog straight on the activity, and Cancel gives no result, while the
     * library shows it from its own activity, so either button ends in onActivityResult with the
     * request code.
     */
    public void show() {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(rationale).setCancelable(false)
                .setPositiveButton(positiveButton, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)),
                        DEFAULT_SETTINGS_REQ_CODE))
                .setNegativeButton(negativeButton, null)
                .show();
    }

    public static class Builder {
        final Activity activity;
        String title = "权限申请";
        String rationale = "申请获取相关权限";
        String positiveButton = "确定";
        String negativeButton = "取消";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negativeButton = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
