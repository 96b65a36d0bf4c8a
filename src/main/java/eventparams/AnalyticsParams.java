package eventparams;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of an analytics event, built from one value by kind: 12 is the service class chosen, sent as "service_class". */
public final class AnalyticsParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public AnalyticsParams(Object value, int kind) {
        switch (kind) {
            case 12 -> values.put("service_class", value);
            default -> throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
