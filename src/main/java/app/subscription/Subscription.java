package app.subscription;

/** A subscription: whether it is active and when it ends (epoch milliseconds, 0 when open). */
public final class Subscription {
    private final boolean active;
    private final long endTime;

    public Subscription(boolean active, long endTime) {
        this.active = active;
        this.endTime = endTime;
    }

    public boolean isActive() {
        return active;
    }

    public long getEndTime() {
        return endTime;
    }
}
