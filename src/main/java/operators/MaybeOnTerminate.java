package operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A Maybe that runs the action when its source ends, before the observer hears of it: on a
 * value, an error or completion alike.
 */
public final class MaybeOnTerminate<T> extends Maybe<T> {
    public final MaybeSource<T> source;
    public final Action onTerminate;

    public MaybeOnTerminate(MaybeSource<T> source, Action onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).doOnTerminate(onTerminate).subscribe(observer);
    }
}
