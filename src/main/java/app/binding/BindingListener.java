package app.binding;

/**
 * Marks an object that listens to a view binding on behalf of an input view.
 */
public interface BindingListener {
}
