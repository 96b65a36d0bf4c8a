package tasks;

/**
 * The context that a stream source's work for its values runs in (app.dispatch5.StreamSource's
 * handle); no first-commit file reads a member of it.
 */
public interface TaskContext {
}
