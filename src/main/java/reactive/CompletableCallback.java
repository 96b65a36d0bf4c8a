package reactive;

import disposal.Releasable;

/** Hears how a completable operation goes: its start (with the way to release it), its end or its error. */
public interface CompletableCallback {
    void onSubscribe(Releasable releasable);

    void onComplete();

    void onError(Throwable error);
}
