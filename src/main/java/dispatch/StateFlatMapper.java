package dispatch;

import billing.PaymentType;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.function.Consumer;

import payment.PaymentState;

/**
 * Goes on with a payment's state once its currencies are known; kind 0: one currency is the
 * payment's type at once, several are passed to the consumer (which asks the user to pick one)
 * and the chain ends empty until the answer comes.
 */
public final class StateFlatMapper implements Function {
    public final int kind;
    public final PaymentState state;
    public final Consumer consumer;

    public StateFlatMapper(int kind, PaymentState state, Consumer consumer) {
        this.kind = kind;
        this.state = state;
        this.consumer = consumer;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                List currencies = (List) value;
                if (currencies.size() == 1) {
                    state.paymentType = (PaymentType) currencies.get(0);
                    return Maybe.just(state);
                }
                consumer.accept(currencies);
                return Maybe.empty();
        }
    }
}
