package engine;

/**
 * The clock that the background-work engine reads its times from.
 */
public interface ClientTask {
}
