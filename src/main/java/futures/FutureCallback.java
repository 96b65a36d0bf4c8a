package futures;

/** Hears how a future ended: its value, or the error. */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
