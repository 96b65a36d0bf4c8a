package app.viewer;

import app.callback.ResultCallback;
import app.dns.PushFallbackHandler;

/** Kind 0: hands the loader's data to the callback. */
public final class ResultAction implements Runnable {
    public final int kind;
    public final PushFallbackHandler loader;
    public final ResultCallback callback;

    public ResultAction(int kind, PushFallbackHandler loader, ResultCallback callback) {
        this.kind = kind;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onDataReady(loader.getData());
    }
}
