package app.mappers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a screen's result into the work that follows it; kind 8: the result of a verification step
 * only tells that the step ended, so the chain completes with it.
 */
public final class CompletableMapper implements Function {
    public final int kind;

    public CompletableMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            default:
                return Completable.complete();
        }
    }
}
