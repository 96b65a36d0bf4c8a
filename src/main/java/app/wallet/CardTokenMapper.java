package app.wallet;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;
import java.util.NoSuchElementException;

import model.CardRef;

/**
 * Picks the card's payment method details (a billing.PaymentMethodDetails, with the key that the
 * card's CVV is encrypted with) out of the details loaded for cards, keyed by card.
 */
public final class CardTokenMapper implements Function<Object, Object> {
    public final CardRef card;

    public CardTokenMapper(CardRef card) {
        this.card = card;
    }

    @Override
    public Object apply(Object details) {
        Object found = ((Map) details).get(card);
        if (found == null) {
            // The payment fails with this error, as with any other failed step of the card payment.
            throw new NoSuchElementException("No payment method details for the card");
        }
        return found;
    }
}
