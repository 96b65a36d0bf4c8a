package app.callback;

/** Hears how a data load ended: the loaded data, or the error that stopped it. */
public interface ResultCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception error);
}
