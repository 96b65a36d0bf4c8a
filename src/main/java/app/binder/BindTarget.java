package app.binder;

/** A view holder that a {@link Binder} fills. */
public interface BindTarget {
}
