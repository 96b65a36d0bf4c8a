package app.lazy;

/**
 * A value computed on the first {@link #get()} and returned again on later calls.
 */
public interface LazyValue {
    Object get();
}
