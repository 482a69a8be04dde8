/*
 * Starts the system SMS composer through an ACTION_SENDTO intent with an smsto: address.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class SmsHelper {

    private SmsHelper() {
    }

    /**
     * Opens the SMS app with the message filled in; an empty phone lets the user pick the
     * recipient there.
     */
    public static void sendSms(String phoneNumber, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        // sms_body is the extra that SMS apps read as the prefilled message text.
        intent.putExtra("sms_body", content);
        ActivityNavigator.startActivity(intent);
    }
}
