package configstore;

/**
 * Key-value configuration storage: reads the value stored under a key, or null when none is.
 */
public interface ConfigStore {
    Object get(String key);
}
