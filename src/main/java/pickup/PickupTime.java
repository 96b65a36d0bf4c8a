package pickup;

/**
 * A pickup time window: start and end in epoch milliseconds (start 0 means as soon as possible)
 * and the time zone id they are given in.
 */
public final class PickupTime {
    public final Long start;
    public final Long end;
    public final String zone;

    public PickupTime(Long start, Long end, String zone) {
        this.start = start;
        this.end = end;
        this.zone = zone;
    }
}
