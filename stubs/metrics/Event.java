// Stand-in for Firebase Performance's TraceMetric (firebase-perf is not served by the registry): a
// timed trace of the app, by its name, start and duration.
package metrics;

/** A trace: its name, when it started and how long it took (microseconds). */
public final class Event {
    public final String name;
    public final long startMicros;
    public final long durationMicros;

    public Event(String name, long startMicros, long durationMicros) {
        this.name = name;
        this.startMicros = startMicros;
        this.durationMicros = durationMicros;
    }
}
