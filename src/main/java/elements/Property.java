package elements;

/**
 * One value of an element (enabled, active, bounds ...); setting it re-renders the element on its
 * bound view.
 */
public final class Property<T> {
    private final Element element;
    private T value;

    public Property(Element element, T initial) {
        this.element = element;
        this.value = initial;
    }

    public void set(T value) {
        this.value = value;
        element.render();
    }

    public T get() {
        return value;
    }
}
