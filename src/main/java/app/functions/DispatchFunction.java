package app.functions;

import app.dispatch8.EntityUpdater;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of entity updates, by kind: 29 keeps the entity it carries in the updater's store once the
 * store has its current entities.
 */
public final class DispatchFunction implements Function<Object, CompletableSource> {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchFunction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public CompletableSource apply(Object current) {
        switch (kind) {
            case 29: {
                CompletableSource stored = ((EntityUpdater) target).store.put(value);
                return stored;
            }
            default:
                throw new IllegalStateException("Unknown dispatch function " + kind);
        }
    }
}
