package app.rx;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;

/** A Maybe that runs an action once its source ends: on success, completion, error or disposal. */
public final class MaybeWithFinally<T> extends Maybe<T> {
    private final MaybeSource<T> source;
    private final Action onFinally;

    public MaybeWithFinally(MaybeSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
