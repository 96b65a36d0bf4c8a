package app.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/** Runs the source and then the action, whether the source completes, fails or is disposed. */
public final class CompletableWithAction extends Completable {
    private final Completable source;
    private final Action action;

    public CompletableWithAction(Completable source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.doFinally(action).subscribe(observer);
    }
}
