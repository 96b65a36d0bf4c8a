package platform;

/**
 * Source of the current time in milliseconds; SYSTEM reads the device's wall clock.
 */
public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long now();

    /** The current wall-clock time in milliseconds. */
    default long getSystemTime() {
        return now();
    }
}
