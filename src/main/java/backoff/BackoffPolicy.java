package backoff;

/**
 * The delays to wait between retries of a failing job: the delay at {@link #index} is used for
 * the next retry, and the index moves on up to {@link #lastIndex}, whose delay is then kept.
 */
public final class BackoffPolicy {
    public final int kind;
    public long[] delays;
    public int lastIndex;
    public int index;

    public BackoffPolicy(int kind) {
        this.kind = kind;
    }

    /** The delay before the next retry, in millis; each call moves one step on, up to the last. */
    public long nextDelay() {
        long delay = delays[index];
        if (index < lastIndex) {
            index++;
        }
        return delay;
    }

    /** Starts again from the first delay, after the job has succeeded. */
    public void reset() {
        index = 0;
    }
}
