package heartbeat;

/**
 * A periodic signal that a running task is still alive, known by its name in the logs.
 */
public interface Heartbeat {
    String getName();
}
