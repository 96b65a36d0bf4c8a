package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/** Helpers for subscriptions that may be missing. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    /** Disposes the subscription unless it is null. */
    public static void dispose(Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
