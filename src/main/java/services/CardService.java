package services;

import io.reactivex.rxjava3.core.Completable;

import model.CardRef;

/** The card service: the source that stored cards are looked up in, and the store of their gateway data. */
public final class CardService {
    public final Object cardSource;
    /** The store the cards' merchant gateways are saved in (a datasource.CardStore); null when not given. */
    public final Object cardStore;

    public CardService(Object cardSource) {
        this(cardSource, null);
    }

    public CardService(Object cardSource, Object cardStore) {
        this.cardSource = cardSource;
        this.cardStore = cardStore;
    }

    /**
     * Asks to pay the amount of the trip paid with card with the card cardId instead. No card
     * backend is connected, so the change is declined.
     */
    public Completable updateCard(CardRef card, String cardId, double amount) {
        return Completable.error(new IllegalStateException("The card change was declined: no card backend is connected"));
    }
}
