package tracker;

/**
 * Keeps count of the workers that are running, app-wide.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private int running;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Counts a worker that starts. */
    public synchronized void register() {
        running++;
    }

    /** Counts off a worker that has finished. */
    public synchronized void unregister() {
        if (running > 0) {
            running--;
        }
    }

    public synchronized int running() {
        return running;
    }
}
