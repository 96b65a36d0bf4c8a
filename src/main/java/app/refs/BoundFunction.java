package app.refs;

import io.reactivex.rxjava3.functions.Function;

/** A function bound to its owner, by kind: 25 the owner is a converter, applied to the value. */
public final class BoundFunction implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public BoundFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) throws Throwable {
        if (kind == 25) {
            return ((Function<Object, Object>) owner).apply(value);
        }
        throw new IllegalStateException("Unknown bound function " + kind);
    }
}
