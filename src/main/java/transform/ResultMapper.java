package transform;

import app.payment.PaymentSelectedEvent;
import wallet.TopUpMethodsPresenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Takes the answer out of a list screen once it has finished (empty when the user chose nothing),
 * by kind: 24 the top-up method chosen, 25 the payment method chosen (see app.payment.ListMapper2),
 * or the country chosen in a country pick (countries.CountrySelection, the profile screen's).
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
                if (screen instanceof countries.CountrySelection selection) {
                    return Optional.ofNullable(selection.chosen);
                }
                return Optional.ofNullable(((PaymentSelectedEvent) screen).payment);
            default:
                throw new IllegalStateException("ResultMapper kind " + kind);
        }
    }
}
