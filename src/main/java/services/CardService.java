package services;

/** The card service: the source that stored cards are looked up in. */
public final class CardService {
    public final Object cardSource;

    public CardService(Object cardSource) {
        this.cardSource = cardSource;
    }
}
