package disposal;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.NoSuchElementException;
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

    /** Cancels the job that a subscription runs (the same as {@link #dispose}). */
    public static void cancel(Disposable job) {
        dispose(job);
    }

    /**
     * The request shared: it runs once however many subscribe, and each subscriber gets its
     * result, so a caller and its presenter see one request, not two.
     */
    public static Maybe share(Maybe source) {
        return source.cache();
    }

    /** The current value of a state stream that holds one; throws when it holds none yet. */
    public static Object getOrThrow(Observable source) {
        if (source instanceof BehaviorSubject subject) {
            Object value = subject.getValue();
            if (value == null) {
                throw new NoSuchElementException("The state has no value yet");
            }
            return value;
        }
        return source.blockingFirst();
    }

    /** Disposes the subscription when there is one that is not disposed yet. */
    public static void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The work of the source runs on the I/O scheduler; the caller's steps after it run on the
     * main thread, where the screen's views are.
     */
    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(new app.scheduler.HandlerScheduler(new android.os.Handler(android.os.Looper.getMainLooper())));
    }
}
