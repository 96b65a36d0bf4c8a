package app.wallet;

import model.CardRef;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Picks the card's details out of the details that the payment service sent for a list of cards:
 * the entry for the card (the service answers in the order asked, so for one card, its only
 * entry).
 */
public final class CardMapper implements Function {
    public final CardRef card;

    public CardMapper(CardRef card) {
        this.card = card;
    }

    @Override
    public Object apply(Object value) {
        List<?> details = (List<?>) value;
        if (details.isEmpty()) {
            throw new NoSuchElementException("No details for card " + card);
        }
        return details.get(0);
    }
}
