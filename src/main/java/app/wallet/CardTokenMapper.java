package app.wallet;

import java.util.Map;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.functions.Function;
import model.CardRef;

/** Picks the card's payment details out of the loaded details of cards. */
public final class CardTokenMapper implements Function<Object, Object> {
    public final CardRef card;

    public CardTokenMapper(CardRef card) {
        this.card = card;
    }

    @Override
    public Object apply(Object tokens) {
        Object details = ((Map<?, ?>) tokens).get(card);
        if (details == null) {
            throw new NoSuchElementException("No payment details for card " + card);
        }
        return details;
    }
}
