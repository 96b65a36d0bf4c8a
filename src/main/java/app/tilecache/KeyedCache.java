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

    public KeyedCache(ConfigStore backend) {
        this.backend = backend;
    }
}
