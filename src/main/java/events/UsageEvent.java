package events;

/** A usage event and how many times it happened. */
public final class UsageEvent {
    public final long count;

    public UsageEvent(long count) {
        this.count = count;
    }
}
