package futures;

/** Hears how a future ended: its value, or the failure that ended it. */
public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
