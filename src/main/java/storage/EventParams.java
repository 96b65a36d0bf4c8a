package storage;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fixed parameters of an analytics event, by kind: 10 an event sent from the main screen. */
public final class EventParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventParams(int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
        values.put("source", "main_screen");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
