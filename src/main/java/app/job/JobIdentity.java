package app.job;

import io.reactivex.rxjava3.disposables.Disposable;

/** Helpers for subscriptions kept in fields. */
public final class JobIdentity {
    private JobIdentity() {
    }

    /** Disposes the subscription unless it is null or already disposed. */
    public static void dispose(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
