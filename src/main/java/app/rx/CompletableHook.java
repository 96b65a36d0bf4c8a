package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * A Completable that runs the hook once its source has ended, whether it completed, failed or was
 * disposed (the work that shares the source's result lets go of it there).
 */
public final class CompletableHook extends Completable {
    public final Completable source;
    public final Action hook;

    public CompletableHook(Completable source, Action hook) {
        this.source = source;
        this.hook = hook;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.doFinally(hook).subscribe(observer);
    }
}
