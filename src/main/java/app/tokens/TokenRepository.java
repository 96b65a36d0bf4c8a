package app.tokens;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import billing.PaymentMethodDetails;
import encryption.Encryptor;
import io.reactivex.rxjava3.core.Observable;
import model.CardRef;

/**
 * The payment details of the passenger's cards (the keys their data is encrypted with), by card,
 * and the encryptor that encrypts card data, such as a CVV, with them.
 */
public final class TokenRepository {
    public final Encryptor encryptor;
    private final Map<CardRef, PaymentMethodDetails> tokens = new HashMap<>();

    public TokenRepository(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    /** The known payment details of the cards, by card; a card without details is left out. */
    public Observable<Map<CardRef, PaymentMethodDetails>> loadTokens(List<CardRef> cards) {
        return Observable.fromCallable(() -> {
            Map<CardRef, PaymentMethodDetails> found = new HashMap<>();
            synchronized (tokens) {
                for (CardRef card : cards) {
                    PaymentMethodDetails details = tokens.get(card);
                    if (details != null) {
                        found.put(card, details);
                    }
                }
            }
            return found;
        });
    }
}
