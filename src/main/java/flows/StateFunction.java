package flows;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import java.util.function.BiConsumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

import model.CardRef;

import payment.PaymentState;

/**
 * Resolves a payment state from a stored value, by kind: 19 takes the stored preference of a
 * wallet repository; a preferred wallet becomes the one the payment goes from, and without one the
 * passenger is asked to choose among the state's wallets (the chooser gets the skipped wallets and
 * all of them) and nothing is emitted.
 */
public final class StateFunction implements Function {
    public final Object repository;
    public final PaymentState state;
    public final Object chooser;
    public final int kind;

    public StateFunction(Object repository, PaymentState state, Object chooser, int kind) {
        this.repository = repository;
        this.state = state;
        this.chooser = chooser;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        if (kind != 19) {
            throw new IllegalStateException("StateFunction kind " + kind);
        }
        if (value instanceof CardRef) {
            state.origin = (CardRef) value;
            return Maybe.just(state);
        }
        List wallets = state.merchantInfo == null || state.merchantInfo.extras == null
                ? Collections.emptyList() : state.merchantInfo.extras;
        ((BiConsumer) chooser).accept(Collections.emptyList(), wallets);
        return (MaybeSource) Maybe.empty();
    }
}
