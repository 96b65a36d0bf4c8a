package tasks;

import tracker.Tracker;

/**
 * Runs one step on the worker tracker; the kind picks the step.
 */
public final class TrackerTask implements Runnable {
    public final Tracker tracker;
    public final int kind;

    public TrackerTask(Tracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // Kind 8: a worker has finished and is counted off.
                tracker.unregister();
        }
    }
}
