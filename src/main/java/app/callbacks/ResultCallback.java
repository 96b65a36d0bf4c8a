package app.callbacks;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a result on to its target; the kind says how. 2: the value is the success of a Single's
 * emitter; 1: the value is the error that ends the emitter.
 */
public final class ResultCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((SingleEmitter) target).onError((Throwable) value);
                return;
            case 2:
                ((SingleEmitter) target).onSuccess(value);
                return;
            default:
                throw new IllegalArgumentException("Unknown result callback kind " + kind);
        }
    }
}
