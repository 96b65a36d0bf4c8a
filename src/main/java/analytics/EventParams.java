package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of an in-app update event, by kind: 0 whether the update was asked for by the
 * app (not chosen by the user), sent as "forced".
 */
public final class EventParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventParams(boolean flag, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
        values.put("forced", flag);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
