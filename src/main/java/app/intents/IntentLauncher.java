package app.intents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Starts other apps' activities. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** Starts the intent's activity; when no app takes it, shows the text of errorText (a string resource). */
    public static void start(Context context, Intent intent, int errorText) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
        }
    }
}
