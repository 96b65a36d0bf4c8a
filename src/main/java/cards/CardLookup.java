package cards;

import cardmodels.CardInfo;
import cardmodels.CardItem;

import java.util.ArrayList;
import java.util.Collection;

/** Finds cards in card lists. */
public final class CardLookup {
    private CardLookup() {
    }

    /** The first card whose id is among the selected ids, or null. */
    public static CardItem findSelected(ArrayList cards, Collection selectedIds) {
        if (cards == null || selectedIds == null) {
            return null;
        }
        for (Object item : cards) {
            CardItem card = (CardItem) item;
            if (selectedIds.contains(((CardInfo) card.value).id)) {
                return card;
            }
        }
        return null;
    }
}
