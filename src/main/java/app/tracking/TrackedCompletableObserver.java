/*
 * Wraps a downstream CompletableObserver and records the run in a CompletableTracker. On subscribe
 * it adds the upstream disposable and a subject-to-supplier entry. On completion or error it
 * forwards the signal first, then removes both entries and completes its own subject. Errors
 * complete the subject as well, so it marks the end of a run, not its success.
 */
package app.tracking;

import app.dispatch4.UnsubscribeAction;

import messages.MessageSupplier;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.function.Supplier;

public final class TrackedCompletableObserver implements CompletableObserver {

    public final CompletableTracker tracker;
    public final CompletableObserver downstream;
    public final Supplier supplier;
    /**
     * Stored at subscription so both terminal callbacks can delete it from the tracker.
     */
    public Disposable upstream;

    /**
     * Key for this run in the tracker's pending map; it completes once the run ends either way.
     */
    public final CompletableSubject subject;

    public TrackedCompletableObserver(CompletableTracker tracker, MessageSupplier supplier, CompletableObserver completableObserver) {
        this.tracker = tracker;
        this.supplier = supplier;
        this.downstream = completableObserver;
        this.subject = CompletableSubject.create();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();

        CompletableTracker tracker = this.tracker;
        tracker.disposables.delete(this.upstream);
        tracker.pending.remove(this.subject);
        this.subject.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);

        CompletableTracker tracker = this.tracker;
        tracker.disposables.delete(this.upstream);
        tracker.pending.remove(this.subject);
        this.subject.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        this.upstream = upstream;

        CompletableTracker tracker = this.tracker;
        tracker.disposables.add(upstream);
        tracker.pending.put(this.subject, this.supplier);

        // The downstream gets its own disposable, which runs UnsubscribeAction 25, instead of the
        // raw upstream.
        Disposable heartbeat = Disposable.fromAction(new UnsubscribeAction(this, 25));

        this.downstream.onSubscribe(heartbeat);
    }
}
