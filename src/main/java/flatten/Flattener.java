package flatten;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Turns a value into the stream of its parts, by kind: 12 a collection into its elements (a
 * null collection into none).
 */
public final class Flattener implements Function {
    public final int kind;

    public Flattener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 12) {
            throw new IllegalArgumentException("No flattening for kind " + kind);
        }
        return value == null ? Stream.empty() : ((Collection) value).stream();
    }
}
