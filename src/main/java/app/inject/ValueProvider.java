package app.inject;

/**
 * Supplies a value of the dependency graph on each call to {@link #get()} (a javax.inject-style
 * provider).
 */
public interface ValueProvider extends Provider {
    @Override
    Object get();
}
