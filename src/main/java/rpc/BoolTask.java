package rpc;

import app.dispatch8.TypedAttributes;

/**
 * Delivers a flag later, on the dispatcher it is posted to; kind picks the receiver. 0: the
 * callback that a TypedAttributes relays to (its typedArray) gets the flag.
 */
public final class BoolTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BoolTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((PeekHeightHelper) ((TypedAttributes) target).typedArray).setFlag(flag);
                return;
            default:
                throw new IllegalArgumentException("Unknown bool task kind " + kind);
        }
    }
}
