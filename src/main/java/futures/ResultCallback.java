package futures;

/** Hears how an asynchronous operation ended: its result, or the error. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
