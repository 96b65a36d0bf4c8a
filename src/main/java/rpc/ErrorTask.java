package rpc;

import app.dispatch8.TypedAttributes;

/**
 * Delivers a failure later, on the dispatcher it is posted to; kind picks the receiver. 1: the
 * callback that a TypedAttributes relays to (its typedArray) is told of the error.
 */
public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Throwable error;

    public ErrorTask(int kind, Object target, Throwable error) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((PeekHeightHelper) ((TypedAttributes) target).typedArray).onError(error);
                return;
            default:
                throw new IllegalArgumentException("Unknown error task kind " + kind);
        }
    }
}
