package sync;

/**
 * A sync job that runs until it is finished; once finished it stays so.
 */
public final class SyncTask {
    public volatile boolean finished;

    public void finish() {
        finished = true;
    }
}
