package disposal;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

    /** Disposes the subscription when there is one that is not disposed yet. */
    public static void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The work of the source runs on the I/O scheduler; the caller's steps after it run where the
     * result arrives.
     */
    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io());
    }
}
