package callables;

import java.util.concurrent.Callable;

import payment.PaymentState;

/**
 * Reads a payment's state, by kind: 7 the wallet the payment goes from (its payment reference;
 * null when the passenger has no wallet yet).
 */
public final class StateCallable implements Callable {
    public final PaymentState state;
    public final int kind;

    public StateCallable(PaymentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 7) {
            throw new IllegalStateException("StateCallable kind " + kind);
        }
        return state.origin;
    }
}
