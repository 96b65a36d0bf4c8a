package app.recaptcha2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core2.TagLogger;

/**
 * One performance trace: a named span from creation to {@link #stop()}, with text attributes and
 * counters; on stop its duration, counters and attributes are written to the log.
 */
public final class TraceHandle {
    public final TagLogger logger = TagLogger.forClass(TraceHandle.class);
    public final String name;
    public final long startMillis;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public long durationMillis = -1L;

    public TraceHandle(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes.putAll(attributes);
        this.startMillis = System.currentTimeMillis();
    }

    public synchronized void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /** Starts a counter at zero unless it already counts. */
    public synchronized void initCounter(String counter) {
        counters.putIfAbsent(counter, 0L);
    }

    public synchronized void incrementCounter(String counter, long by) {
        Long current = counters.get(counter);
        counters.put(counter, (current != null ? current : 0L) + by);
    }

    /** Ends the span; a second stop does nothing. */
    public synchronized void stop() {
        if (durationMillis >= 0L) {
            return;
        }
        durationMillis = System.currentTimeMillis() - startMillis;
        logger.info("Trace " + name + " took " + durationMillis + " ms, counters " + counters + ", attributes " + attributes);
    }
}
