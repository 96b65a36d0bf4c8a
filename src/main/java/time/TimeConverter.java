package time;

import java.util.concurrent.TimeUnit;

/** Converts the times the backend sends (seconds since the epoch) to the app's milliseconds. */
public final class TimeConverter {
    public long toMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
