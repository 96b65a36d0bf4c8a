package functions;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;

import payment.PaymentState;

/**
 * Updates a payment's state with a value, by kind: 27 takes the wallet that was just set up as the
 * one the payment goes from, and gives it on.
 */
public final class StateFunction implements Function {
    public final PaymentState state;
    public final int kind;

    public StateFunction(PaymentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 27) {
            throw new IllegalStateException("StateFunction kind " + kind);
        }
        CardRef wallet = (CardRef) value;
        state.origin = wallet;
        return wallet;
    }
}
