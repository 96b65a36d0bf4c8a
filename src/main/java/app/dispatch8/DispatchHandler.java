package app.dispatch8;

import app.loading.EntityLoader;

import io.reactivex.rxjava3.functions.Function;

/** Takes a loaded value, by kind: 21 keeps the entity in the loader under its reference and passes it on. */
public final class DispatchHandler implements Function<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object key;

    public DispatchHandler(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 21) {
            ((EntityLoader) owner).loaded.put(key, value);
            return value;
        }
        throw new IllegalStateException("Unknown dispatch handler " + kind);
    }
}
