package paymentconfig;

import cards.CardStore;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;

/** The payment settings of the order screen: the saved cards it can pay with. */
public final class PaymentConfig {
    public final CardStore cardStore;

    public PaymentConfig(CardStore cardStore) {
        this.cardStore = cardStore;
    }

    /** The saved cards, now and after each change. */
    public Observable<Collection<Object>> observeCards() {
        Collection<Object> now = new ArrayList<>(cardStore.cache.cards.values());
        return cardStore.cache.changes.startWithItem(now);
    }
}
