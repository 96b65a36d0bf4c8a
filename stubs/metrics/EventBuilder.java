// Stand-in for Firebase Performance's TraceMetric.Builder (firebase-perf is not served by the
// registry): builds a trace.
package metrics;

/** Builds a trace from its name, start and duration. */
public final class EventBuilder {
    public String name;
    public long startMicros;
    public long durationMicros;

    public Event build() {
        return new Event(name, startMicros, durationMicros);
    }
}
