package intents;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens the phone's own apps from a screen: the dialer with a number, the browser with a page. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the dialer with the number filled in (the user places the call). */
    public static void dial(Activity activity, String phoneNumber) {
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /** Opens the page in the browser. */
    public static void openUrl(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can handle it: nothing opens
        }
    }
}
