package platform;

/**
 * Source of the current time in milliseconds.
 */
public interface Clock {
    long now();

    /** The current wall-clock time in milliseconds. */
    default long getSystemTime() {
        return now();
    }
}
