package intents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Starts other apps' activities without failing when no app can handle the intent.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** Starts the intent; when no app handles it, shows the error text (a string resource) instead. */
    public static void startSafely(Context context, Intent intent, int errorText) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
        }
    }

    /** Starts the intent; when no app handles it directly, lets the user pick one under the title. */
    public static void startWithFallback(Context context, Intent intent, String title) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent chooser = Intent.createChooser(intent, title);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(chooser);
            } catch (ActivityNotFoundException none) {
                Toast.makeText(context, title, Toast.LENGTH_LONG).show();
            }
        }
    }
}
