package functions;

/**
 * Receives one value (a step of a reactive.DataStream, or its error).
 */
public interface Consumer {
    void accept(Object value);
}
