package app.common;

import java.util.Collection;

/** When the payment screens offer to add a card. */
public final class AddCardRules {
    private AddCardRules() {
    }

    /**
     * A card can be added only where the order names the cards it may be paid with: none named
     * (no list, or an empty one) offers no adding.
     */
    public static boolean allowAddCard(Collection cardIds) {
        return cardIds != null && !cardIds.isEmpty();
    }
}
