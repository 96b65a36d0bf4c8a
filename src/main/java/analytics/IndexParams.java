package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of an analytics event about a position, by kind: 0 the position of a tapped item. */
public final class IndexParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public IndexParams(int index, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("No index parameters of kind " + kind);
        }
        values.put("index", index);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
