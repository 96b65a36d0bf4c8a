package pickup;

/** Checks an order's pickup time against the times that are offered. */
public final class PickupTimeValidator {
    public final PickupTimeRange range;

    public PickupTimeValidator(PickupTimeRange range) {
        this.range = range;
    }

    /** Whether the pickup time is still offered; no time (a pickup as soon as possible) always is. */
    public boolean isAvailable(Long pickupTime) {
        return pickupTime == null || range.contains(pickupTime);
    }
}
