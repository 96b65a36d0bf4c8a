package app.dispatch5;

/**
 * A listener of the camera's state that is called on an executor of its own: the executor
 * holder keeps each with the executor it is called on.
 */
public interface ThreadRunner {
}
