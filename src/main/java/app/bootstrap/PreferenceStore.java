package app.bootstrap;

import android.content.SharedPreferences;

/**
 * The app's persisted key-value preferences, backed by Android SharedPreferences.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The text stored under key, or defaultValue when there is none. */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Stores value under key; a null value removes the key. */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
