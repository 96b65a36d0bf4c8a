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

    /** Values fetched since the last activation; null when the last fetch brought none. */
    private Map<String, String> pending;

    /** The values the config service holds (published there); none unless some are published. */
    public final Map<String, String> published = new HashMap<>();

    /**
     * Fetches the values from the config service: it records when it ran and brings the values
     * published there, which {@link #activate} puts in use; with none published it brings none.
     */
    public io.reactivex.rxjava3.core.Completable fetchConfig() {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            synchronized (this) {
                lastFetchTime = System.currentTimeMillis();
                pending = new HashMap<>(published);
            }
        });
    }

    /** Puts the values of the last fetch in use; true when there were new values to put in use. */
    public synchronized boolean activate() {
        if (pending == null || pending.isEmpty()) {
            return false;
        }
        fetched.putAll(pending);
        pending = null;
        return true;
    }
}
