package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import configstore.ConfigStore;

/**
 * The app's default shared preferences as a store of texts by key.
 */
public final class PreferencesSource implements ConfigStore {
    public final SharedPreferences preferences;

    public PreferencesSource(Context context) {
        this.preferences = PreferencesProvider.INSTANCE.getPreferences(context);
    }

    @Override
    public String get(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
