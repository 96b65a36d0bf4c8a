package tracking;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of an analytics event about the route, built from the number of its points by
 * kind: 1 (a stop is being added) and 2 (the pickup is confirmed) send it as "points_count".
 */
public final class WaypointParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public WaypointParams(int points, int kind) {
        switch (kind) {
            case 1, 2 -> values.put("points_count", points);
            default -> throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
