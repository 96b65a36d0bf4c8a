package app.tilecache;

import configstore.ConfigStore;

import java.util.HashMap;

/**
 * Reads go to backend; entries is not read by MappingFunction.
 */
public final class KeyedCache {
    public final HashMap entries = new HashMap();
    public final ConfigStore backend;

    public KeyedCache(ConfigStore backend) {
        this.backend = backend;
    }
}
