package lambdas;

import java.util.function.Function;

/** Small functions by kind: 13 a picked time (a number) to its milliseconds. */
public final class IndexedLambda implements Function<Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("IndexedLambda kind " + kind);
        }
        return ((Number) value).longValue();
    }
}
