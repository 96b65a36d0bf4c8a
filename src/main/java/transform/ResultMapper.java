package transform;

import app.payment.PaymentSelectedEvent;
import wallet.TopUpMethodsPresenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Takes the answer out of a list screen once it has finished (empty when the user chose nothing),
 * by kind: 24 the top-up method chosen, 25 the payment method chosen (see app.payment.ListMapper2).
 */
public final class ResultMapper implements Function<Object, Optional<?>> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<?> apply(Object screen) {
        switch (kind) {
            case 24:
                return Optional.ofNullable(((TopUpMethodsPresenter) screen).selectedMethod);
            case 25:
                return Optional.ofNullable(((PaymentSelectedEvent) screen).payment);
            default:
                throw new IllegalStateException("ResultMapper kind " + kind);
        }
    }
}
