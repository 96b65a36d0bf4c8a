package mapping;

import app.paymentmethods.PaymentMethodEntry;

import deck.DeckStore;

import io.reactivex.rxjava3.functions.Function;

/**
 * A step on the saved cards, by kind: 6 removes the payment method it is given and gives the
 * store's answer (a domain.DeleteCardResult).
 */
public final class DeckSingleMapper implements Function {
    public final DeckStore store;
    public final int kind;

    public DeckSingleMapper(DeckStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        if (kind != 6) {
            throw new IllegalStateException("DeckSingleMapper kind " + kind);
        }
        return store.delete((PaymentMethodEntry) entry);
    }
}
