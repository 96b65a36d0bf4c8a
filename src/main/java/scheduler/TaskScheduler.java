package scheduler;

/**
 * Schedules background work once its delay has passed.
 */
public interface TaskScheduler {
}
