// Stand-in for firebase-messaging's SharedPreferencesQueue (package-private, its fields private;
// the library's public API gives no such queue): a queue of strings kept in SharedPreferences
// under a key, joined with a separator.
package app.booking.pricing;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A queue of strings kept in prefs under key, each followed by separator. */
public final class PersistQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public PersistQueue(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
