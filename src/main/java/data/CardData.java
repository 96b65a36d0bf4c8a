package data;

import removal.RemovalService;

import sources.CardSource;

/** What the card history screen works with: where the card's history is read, and the removal of the card. */
public final class CardData {
    public final CardSource source;
    public final RemovalService removalService;

    public CardData(CardSource source, RemovalService removalService) {
        this.source = source;
        this.removalService = removalService;
    }
}
