package functions;

/**
 * A piece of work run for its effect.
 */
public interface Action {
    void run();
}
