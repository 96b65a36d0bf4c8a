package timing;

/**
 * Runs a task after a delay, or cancels it before it runs.
 */
public interface DelayedRunner {
}
