package messaging.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The store of the hashed user data that goes with logged app events: values are normalised,
 * hashed and kept per key (internalUserData, comma-joined hashes), and kept across runs in the
 * app's preferences (see SendTask).
 */
public final class EventLogger {
    /** The preferences file and key the user data is kept under. */
    static final String PREFS = "app.events.UserDataStore";
    static final String KEY = "internalUserData";

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final EventLogger instance = new EventLogger();
    /** Per key, the comma-joined hashes of its values. */
    public static final Map<String, String> internalUserData = new ConcurrentHashMap<>();

    private EventLogger() {
    }

    /** Loads the kept user data, once. */
    public synchronized void initialize() {
        if (initialized.get()) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            String json = prefs.getString(KEY, "");
            if (json != null && !json.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(json);
                    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        internalUserData.put(key, object.getString(key));
                    }
                } catch (JSONException e) {
                    // Unreadable data is dropped: it is rebuilt from the next values.
                }
            }
        }
        initialized.set(true);
    }

    /**
     * The value in the form it is hashed in: trimmed and lower-cased; a phone ("ph") keeps its
     * digits only, and a gender ("ge") its first letter.
     */
    public String normalize(String key, String value) {
        String text = value.trim().toLowerCase(Locale.ROOT);
        if ("ph".equals(key)) {
            return text.replaceAll("[^0-9]", "");
        }
        if ("ge".equals(key)) {
            return text.isEmpty() ? text : text.substring(0, 1);
        }
        return text;
    }

    static SharedPreferences prefs() {
        Context context = AppContext.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
