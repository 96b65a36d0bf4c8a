package app.handlers;

/**
 * Keeps the wall-clock time (epoch millis) by which a connection must be back, and hands it to the
 * scheduler that acts when it passes.
 */
public final class DeadlineHolder {
    /** Plans the work that runs when the deadline (epoch millis) has passed. */
    public interface Scheduler {
        void schedule(Long deadlineMillisUtc);
    }

    public Long deadline;
    public final Scheduler scheduler;

    public DeadlineHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
