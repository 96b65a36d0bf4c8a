package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Helpers for the subscriptions that the app keeps in fields.
 */
public final class JobIdentity {
    private JobIdentity() {
    }

    /** Disposes the subscription when there is one; a null subscription is left alone. */
    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
