package cardupdates;

import java.util.Map;

/**
 * A change of the saved cards: whether it added a card, and that card as its id and the card
 * itself ({@code card.getValue()}).
 */
public final class CardUpdate {
    public final boolean cardAdded;
    public final Map.Entry card;

    public CardUpdate(boolean cardAdded, Map.Entry card) {
        this.cardAdded = cardAdded;
        this.card = card;
    }
}
