package tasks;

/**
 * A task waiting in a host's queue (see TaskHost), found again by its key (the request it was
 * queued for).
 */
public abstract class TaskEntry {
    public final Object key;

    protected TaskEntry(Object key) {
        this.key = key;
    }

    /** Whether the task can still be taken out of the queue and cancelled. */
    public abstract boolean isRemovable();

    /** Whether the task carries a value of its own (a ValueTaskEntry). */
    public boolean isValued() {
        return false;
    }

    /** Ends the task: it will not run, and its waiters get the signal's error. */
    public abstract void cancel(CancelSignal signal);
}
