package eventparams;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of an analytics event, built by kind: 12 is the service class chosen, sent as "service_class"; 2 a cancellation's reason and comment. */
public final class AnalyticsParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public AnalyticsParams(Object value, int kind) {
        switch (kind) {
            case 12 -> values.put("service_class", value);
            default -> throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
    }

    /**
     * The parameters of two values by kind: 2 is a cancellation's reason (a model.CancelReason,
     * sent by its name in lower case) and the passenger's comment (left out when null).
     */
    public AnalyticsParams(int kind, Object first, Object second) {
        switch (kind) {
            case 2 -> {
                values.put("reason", first == null ? null : ((Enum<?>) first).name().toLowerCase());
                if (second != null) {
                    values.put("comment", second);
                }
            }
            default -> throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
