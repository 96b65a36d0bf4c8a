package tasks;

/**
 * A task that is retried until it is finished; once finished, later failures leave it alone.
 */
public final class RetryingTask {
    public volatile boolean finished;

    public void finish() {
        finished = true;
    }
}
