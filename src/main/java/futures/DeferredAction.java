package futures;

import app.bootstrap.CallbackDispatcher;

/**
 * A step posted to run later on a Handler's thread; kind picks what it does. 28: hands value, the
 * result of a motion check, to the ResultCallback that the CallbackDispatcher target serves.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeferredAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 28:
                ((ResultCallback<Object>) ((CallbackDispatcher) target).data).onSuccess(value);
                return;
            default:
                throw new IllegalArgumentException("Unknown deferred action kind " + kind);
        }
    }
}
