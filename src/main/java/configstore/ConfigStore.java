package configstore;

/**
 * A persistent store of string values by key.
 */
public interface ConfigStore {
    /** The value stored under key, or null when there is none. */
    String get(String key);

    /** Stores value under key; a null value removes the key. */
    void putString(String key, String value);

    /** The value stored under key, or null when there is none; the same as {@link #get}. */
    default String getString(String key) {
        return get(key);
    }

    /** Removes key and its value. */
    default void remove(String key) {
        putString(key, null);
    }
}
