package support;

/**
 * A mutable box around one value, shared between the code that sets it and the code that reads it
 * later.
 */
public class ValueContainer {
    public Object value;

    public ValueContainer(Object value) {
        this.value = value;
    }
}
