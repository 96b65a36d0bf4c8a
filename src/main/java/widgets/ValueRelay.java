package widgets;

import java.util.function.Consumer;

/**
 * Passes a value on to its consumer; while there is no consumer the last value waits in pending.
 */
public final class ValueRelay {
    public Consumer<Object> consumer;
    public Object pending;
}
