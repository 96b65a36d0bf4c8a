package app.storage;

import app.core2.TagLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The preference values read so far, by key, kept in memory for the app run so that a second read
 * does not go to disk.
 */
public final class PreferenceCache {
    public static final TagLogger logger = TagLogger.forClass(PreferenceCache.class);
    public static final Map<String, String> values = new ConcurrentHashMap<>();

    private PreferenceCache() {
    }
}
