package runnables;

import app.bootstrap.CallbackDispatcher;
import futures.ResultCallback;

/**
 * A step posted to run later on a Handler's thread, carrying a status code; kind picks what it
 * does. 4: tells the ResultCallback that the CallbackDispatcher target serves that the motion check
 * failed with that status.
 */
public final class DeferredTask implements Runnable {
    public final int status;
    public final int kind;
    public final Object target;

    public DeferredTask(int status, int kind, Object target) {
        this.status = status;
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 4:
                ((ResultCallback<Object>) ((CallbackDispatcher) target).data)
                        .onFailure(new IllegalStateException("Motion check failed with status " + status));
                return;
            default:
                throw new IllegalArgumentException("Unknown deferred task kind " + kind);
        }
    }
}
