package app.dispatch8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a failed lookup of the location loader (location2.LocationLoader) falls back to, by kind:
 * kind 22 drops the loader's cached request for the point (DelayedRunnable of the same kind), so
 * the next caller asks again, and fails with the same error.
 */
public final class LocationErrorHandler implements Function<Throwable, Single<Object>> {
    public final int kind;
    public final Object target;
    public final Object value;

    public LocationErrorHandler(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Single<Object> apply(Throwable error) {
        if (this.kind != 22) {
            throw new IllegalStateException("LocationErrorHandler has no handler of kind " + this.kind);
        }
        return Completable.fromAction(new DelayedRunnable(22, this.target, this.value)).andThen(Single.error(error));
    }
}
