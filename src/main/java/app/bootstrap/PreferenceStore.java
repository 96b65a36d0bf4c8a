package app.bootstrap;

import android.content.SharedPreferences;

import app.tilecache.KeyedCache;
import configstore.ConfigStore;

/**
 * The app's persisted key-value preferences, backed by Android SharedPreferences.
 */
public final class PreferenceStore implements ConfigStore, preferences.PreferenceStore, app.storage.KeyValueStore {

    public final SharedPreferences preferences;
    /** These preferences with the subjects that watch single keys. */
    public final KeyedCache cache;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.cache = new KeyedCache(this);
        this.cache.editor = new storage.ApplyingEditor(preferences.edit());
    }

    /** The text stored under key, or defaultValue when there is none. */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Stores value under key; a null value removes the key. */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String get(String key) {
        return getString(key, null);
    }

    /**
     * The number stored under key, whether it was written as a number or as its text; defaultValue
     * when there is none or the text is not a number.
     */
    public int getInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /** Removes key and its value. */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Watches the key: from now on the cache keeps a subject for it (starting with the stored
     * value), which hears the values written under the key.
     */
    public void register(String key) {
        synchronized (cache.entries) {
            if (!cache.entries.containsKey(key)) {
                cache.entries.put(key, io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(
                        java.util.Optional.ofNullable(getString(key, null))));
            }
        }
    }

    /**
     * The merchants with their gateways (payment.MerchantGateways) that the wallet screen offers,
     * as last stored here; none until then.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Collection<Object>> tipPreference =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Collections.emptyList());

    /** The passenger's saved cards that the wallet screen is told of, as last stored here; none until then. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Collection<Object>> cardPreference =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Collections.emptyList());

    /** Where the merchants come from when the app graph gives a source (the backend's); null for the stored ones. */
    public io.reactivex.rxjava3.core.Observable<java.util.Collection<Object>> merchants;

    /** The merchants (see {@link #tipPreference}), then each change; the source's when one is set. */
    public io.reactivex.rxjava3.core.Observable<java.util.Collection<Object>> observeTipPreference() {
        return merchants != null ? merchants : tipPreference;
    }

    /** The stored cards (see {@link #cardPreference}), then each change. */
    public io.reactivex.rxjava3.core.Observable<java.util.Collection<Object>> observeCardPreference() {
        return cardPreference;
    }
}
