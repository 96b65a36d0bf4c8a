package calls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Reaches a phone number from a screen through the phone's own apps: the dialer with the number
 * filled in (the user places the call) or the messages app with a message to it.
 */
public final class CallNavigator {
    public final Context context;

    public CallNavigator(Context context) {
        this.context = context;
    }

    /** The number to call or write to: the given one trimmed; null for a null or blank number. */
    public String resolve(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return null;
        }
        return phone.trim();
    }

    /** Opens the dialer with the number to call. */
    public void call(String number) {
        dial(number);
    }

    /** Opens the dialer with the number filled in. */
    public void dial(String number) {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /** Opens the messages app with a new message to the number. */
    public void sendSms(String number) {
        start(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    private void start(Intent intent) {
        // The context may be the application's, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
