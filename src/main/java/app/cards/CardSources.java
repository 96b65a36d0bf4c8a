package app.cards;

import java.util.List;

import model.CardRef;

/** A card and the sources it draws on, each one a CardSources too. */
public final class CardSources {
    public final CardRef cardRef;
    public final List sources;

    public CardSources(CardRef cardRef, List sources) {
        this.cardRef = cardRef;
        this.sources = sources;
    }
}
