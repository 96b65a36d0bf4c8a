package app.inject;

/**
 * A node of the app's dependency graph that supplies its value on {@link #get()}; the
 * graph's fields hold providers under this type.
 */
public interface Provider<T> {
    T get();
}
