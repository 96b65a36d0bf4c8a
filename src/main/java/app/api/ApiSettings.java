package app.api;

import java.util.Map;

/**
 * The settings a flow keeps by name (such as whether the user asked not to see a notice again):
 * a view of the flags map it is made with; a missing setting reads as null.
 */
public class ApiSettings {
    public final Map<String, String> values;

    public ApiSettings(Map<String, String> values) {
        this.values = values;
    }

    /** The setting under key, or null when it was never set. */
    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }
}
