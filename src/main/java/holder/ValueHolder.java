package holder;

import java.util.function.Function;

/**
 * Holds a value that is set later (a task source, a session) for the tasks that share it; as a
 * function, by kind: 11 applies the function it holds.
 */
public final class ValueHolder implements Function<Object, Object> {
    public Object value;
    public final int kind;

    public ValueHolder(Object value) {
        this(value, 0);
    }

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        switch (kind) {
            case 11:
                return ((Function<Object, Object>) value).apply(input);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
