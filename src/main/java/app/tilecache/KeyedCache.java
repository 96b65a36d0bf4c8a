package app.tilecache;

import configstore.ConfigStore;

import java.util.HashMap;

/**
 * Reads go to backend; entries is not read by MappingFunction.
 */
public final class KeyedCache {
    public final HashMap entries = new HashMap();
    /** Writes to the preferences, each change applied at once; set by the preferences that own this cache. */
    public android.content.SharedPreferences.Editor editor;
    public final ConfigStore backend;
    /** The streams of the keys that someone observes (a Subject of Optional values), by key. */
    public final HashMap subjects = new HashMap();

    public KeyedCache(ConfigStore backend) {
        this.backend = backend;
    }
}
