package metrics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Counts what happens on a screen, by name. */
public final class Tracker {
    public final Map<String, Integer> counts = new LinkedHashMap<>();

    public void count(String name) {
        counts.merge(name, 1, Integer::sum);
    }
}
