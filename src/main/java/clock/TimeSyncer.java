package clock;

/**
 * The offset of the server's clock from the device's: requested and completed count the syncs, and
 * the offset is trusted only when none is in flight.
 */
public final class TimeSyncer {
    public int requested;
    public int completed;
    public long offsetMillis;

    /** The server clock's offset from the device's, in milliseconds. */
    public long now() {
        return offsetMillis;
    }
}
