package app.data;

/** Hears how a future ended: its result, or its failure. */
public interface DataCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
