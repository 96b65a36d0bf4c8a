package app.model;

/** A span of time, start and end in epoch milliseconds. */
public final class TimeRange {

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
