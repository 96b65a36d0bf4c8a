package mappers;

import java.util.Collection;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Flattens an item into a stream of its parts; the kind says what the item is.
 */
public final class FlatMapper implements Function<Object, Stream> {
    public final int kind;

    public FlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Stream apply(Object item) {
        switch (kind) {
            default:
                // Kind 12: a collection's items, one after the other.
                return ((Collection) item).stream();
        }
    }
}
