package observers;

import io.reactivex.rxjava3.disposables.Disposable;

/** Hears a single result: the subscription, then the value or the error. */
public interface ResultObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);
}
