package app.messages;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The last step of the message repository's connection loop, by kind. 0: the disconnect, which
 * has nothing left to do once the loop's streams have ended.
 */
public final class MessageCompletable extends Completable {
    public final int kind;

    public MessageCompletable(int kind) {
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposable.empty());
        observer.onComplete();
    }
}
