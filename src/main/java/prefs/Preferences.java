package prefs;

import android.content.SharedPreferences;

/**
 * The app's stored settings (a SharedPreferences file): texts kept under keys across restarts.
 */
public final class Preferences {
    public final SharedPreferences store;

    public Preferences(SharedPreferences store) {
        this.store = store;
    }

    /** Keeps the text under the key (null removes it). */
    public void putString(String key, String value) {
        store.edit().putString(key, value).apply();
    }

    /** The text kept under the key, or null for none. */
    public String getString(String key) {
        return store.getString(key, null);
    }
}
