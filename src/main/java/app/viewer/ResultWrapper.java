package app.viewer;

import app.callback.ResultCallback;

/** Hands a load's failure to its callback. */
public final class ResultWrapper {
    public final ResultCallback callback;

    public ResultWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    public void onError(Exception error) {
        callback.onLoadFailed(error);
    }
}
