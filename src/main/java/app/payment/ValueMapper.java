package app.payment;

import app.billing.CardWithWallet;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import model.CardRef;
import utils.Pair;

/**
 * Maps the values of the post-trip payment screen's streams (PaymentPresenter), by kind: 9 the
 * encrypted CVV (an Optional) as a Maybe, empty when there is none; 10 (two values) the card and
 * its encrypted CVV as the card to pay with; 11 a pushed payment change (a Pair of the order and
 * the change) as the change.
 */
public final class ValueMapper implements Function<Object, Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 9: {
                Optional<?> encrypted = (Optional<?>) value;
                return encrypted.isPresent() ? Maybe.just(encrypted.get()) : Maybe.empty();
            }
            case 11:
                return ((Pair) value).second;
            default:
                throw new IllegalStateException("ValueMapper kind " + kind);
        }
    }

    @Override
    public Object apply(Object card, Object encryptedCvv) {
        if (kind != 10) {
            throw new IllegalStateException("ValueMapper kind " + kind);
        }
        return new CardWithWallet((CardRef) card, encryptedCvv);
    }
}
