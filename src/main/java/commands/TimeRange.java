package commands;

/** The range of times that may be picked, in milliseconds. */
public final class TimeRange {
    public final Long from;
    public final Long to;

    public TimeRange(Long from, Long to) {
        this.from = from;
        this.to = to;
    }
}
