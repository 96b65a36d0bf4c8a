package app.functions;

import domain.FareExpansion;

/** A card together with the fare expansion that is shown for it. */
public final class CardWithFare {
    public final Object card;
    public final FareExpansion fareExpansion;

    public CardWithFare(Object card, FareExpansion fareExpansion) {
        this.card = card;
        this.fareExpansion = fareExpansion;
    }
}
