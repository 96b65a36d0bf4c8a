package services;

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
}
