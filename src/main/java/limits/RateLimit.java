package limits;

/** At most count events in each window of windowMillis milliseconds. */
public final class RateLimit {
    public final long count;
    public final long windowMillis;

    public RateLimit(long count, long windowMillis) {
        this.count = count;
        this.windowMillis = windowMillis;
    }
}
