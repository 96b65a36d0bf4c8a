package cards;

import java.util.List;

/** The stored cards that a card lookup returns. */
public final class CardListResult {
    public final List cards;

    public CardListResult(List cards) {
        this.cards = cards;
    }
}
