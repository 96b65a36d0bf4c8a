package transport;

/** Gives the current time, in nanoseconds. */
public interface TimeSource {
    /** The wall clock, in nanoseconds (millisecond precision). */
    TimeSource DEFAULT = () -> System.currentTimeMillis() * 1_000_000L;

    long currentTimeNanos();
}
