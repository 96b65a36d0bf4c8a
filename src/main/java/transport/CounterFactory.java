package transport;

/** Makes counters, each starting at 0. */
public final class CounterFactory {
    private CounterFactory() {
    }

    public static Counter create() {
        return new Counter();
    }
}
