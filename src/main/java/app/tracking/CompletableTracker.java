/*
 * Runs Completables under tracking. track lifts the source through MultiTaskHandler, logs its
 * errors through TrackingErrorConsumer with a message built from the tag, and registers a
 * disposable for the run in the shared CompositeDisposable. The disposables container and the
 * pending map are also updated by TrackedCompletableObserver as runs start and end.
 */
package app.tracking;

import app.core2.TagLogger;
import app.dispatch6.MultiTaskHandler;
import app.tilecache.UpdateAction;

import messages.MessageSupplier;

import trackingerrors.TrackingErrorConsumer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableLift;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableTracker {
    static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(30);
    static final Duration DEFAULT_HEARTBEAT = Duration.ofSeconds(10);

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Maps a run's completion subject to the supplier that describes it while the run is in
     * flight.
     */
    public final ConcurrentHashMap pending = new ConcurrentHashMap<>();

    public final void track(Completable cm, TagLogger logger, String tag) {
        MessageSupplier messageSupplier = new MessageSupplier(tag, 1);

        // The same reference is given to the UpdateAction used as the completion callback, so
        // either side may be the one to fill it.
        AtomicReference<Disposable> disposableRef = new AtomicReference<>();
        UpdateAction onSubscribe = new UpdateAction(28, this, disposableRef);
        MultiTaskHandler operator = new MultiTaskHandler(6, this, messageSupplier);
        Disposable trackDisp = Completable.wrap(new CompletableLift(cm, operator)).subscribe(onSubscribe,
                new TrackingErrorConsumer(logger, messageSupplier, onSubscribe, 2));
        // Disposing this wrapper runs UpdateAction 29 with the subscription and the completion
        // callback.
        Disposable disp = Disposable.fromAction(new UpdateAction(29, trackDisp, onSubscribe));
        while (true) {
            // disp is stored and added only if the slot is still empty; compareAndSet fails only
            // on a non-null slot, so the following get returns at once and disp is then neither
            // stored nor added.
            if (disposableRef.compareAndSet(null, disp)) {
                disposables.add(disp);
                return;
            }
            Object val = disposableRef.get();
            if (val != null) {
                return;
            }
        }
    }
}
