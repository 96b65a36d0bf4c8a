package configstore;

/**
 * A persistent store of string values by key.
 */
public interface ConfigStore {
    /** The value stored under key, or null when there is none. */
    String get(String key);

    /** Stores value under key; a null value removes the key. */
    void putString(String key, String value);
}
