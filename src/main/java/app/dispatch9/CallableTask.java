package app.dispatch9;

import app.dispatch8.DispatchService;

import java.util.concurrent.Callable;

/**
 * A call that gives one value, by kind: 1 the ids of a new order (a pairs.ValuePair of the order's
 * id and its confirmation's) from the app.dispatch8.DispatchService it is given.
 */
public final class CallableTask implements Callable<Object> {
    public final Object target;
    public final int kind;

    public CallableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                return ((DispatchService) target).newOrderIds();
            default:
                throw new IllegalStateException("No callable task of kind " + kind);
        }
    }
}
