package app.binding;

/**
 * A view that shows the value set on it.
 */
public interface SettableValue {
    void setValue(Object value);
}
