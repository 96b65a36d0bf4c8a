package messaging.support;

import android.content.SharedPreferences;

/** Keeps the user data's JSON in the app's preferences, where EventLogger.initialize reads it. */
public final class SendTask implements Runnable {
    private final String json;

    public SendTask(String json) {
        this.json = json;
    }

    @Override
    public void run() {
        SharedPreferences prefs = EventLogger.prefs();
        if (prefs != null) {
            prefs.edit().putString(EventLogger.KEY, json).apply();
        }
    }
}
