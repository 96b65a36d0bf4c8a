package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of an analytics event, built from one value by kind: 1 is the number of stops, sent as "stops_count". */
public final class EventPayload {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventPayload(Object value, int kind) {
        switch (kind) {
            case 1 -> values.put("stops_count", value);
            default -> throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
