package app.recaptcha2;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote config values of the app: the values last fetched from the config service when
 * there are any, else the built-in defaults.
 */
public class RemoteConfigService {
    public final Map<String, String> defaults;
    public final Map<String, String> fetched = new HashMap<>();
    /** When the values were last fetched, in epoch millis; 0 before the first fetch. */
    public long lastFetchTime;

    public RemoteConfigService(Map<String, String> defaults) {
        this.defaults = defaults;
    }

    /** The value of key, or null when neither a fetched value nor a default is known. */
    public synchronized String getString(String key) {
        String value = fetched.get(key);
        return value != null ? value : defaults.get(key);
    }

    /** When the values were last fetched ({@link #lastFetchTime}). */
    public synchronized long getLastFetchTime() {
        return lastFetchTime;
    }

    /** The value of key as text (see {@link #getString}). */
    public String getValue(String key) {
        return getString(key);
    }
}
