package support;

/**
 * Base of the holders that carry one value for the code that reads it back.
 */
public class ValueContainer {
    public final Object value;

    public ValueContainer(Object value) {
        this.value = value;
    }
}
