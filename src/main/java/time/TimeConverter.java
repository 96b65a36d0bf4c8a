package time;

/**
 * Converts the times of a trip's events (its booked time, its status entries) to the app's
 * milliseconds. The backend and the session give them in milliseconds of the epoch already, so
 * they are kept as they are.
 */
public final class TimeConverter {
    public long toMillis(long time) {
        return time;
    }
}
