package app.dispatch4;

import app.tracking.CompletableTracker;
import app.tracking.TrackedCompletableObserver;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action run when a downstream disposes what it was handed, selected by kind. Kind 25: the
 * tracked completable is cancelled, so its upstream is disposed and the tracker drops it and its
 * pending entry, and anything waiting on the entry sees the task end.
 */
public final class UnsubscribeAction implements Action {
    public final Object target;
    public final int kind;

    public UnsubscribeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                TrackedCompletableObserver observer = (TrackedCompletableObserver) this.target;
                CompletableTracker tracker = observer.tracker;
                // delete takes the upstream out without disposing it, so it is disposed here.
                if (observer.upstream != null) {
                    tracker.disposables.delete(observer.upstream);
                    observer.upstream.dispose();
                }
                tracker.pending.remove(observer.subject);
                observer.subject.onComplete();
                return;
            }
            default:
                throw new IllegalArgumentException("UnsubscribeAction kind " + this.kind);
        }
    }
}
