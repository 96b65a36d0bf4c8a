package app.binder;

/** Shows a value in a list row's view holder. */
public interface Binder {
    void bind(Object value, BindTarget target);
}
