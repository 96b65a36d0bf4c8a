package cards;

import java.util.HashMap;

import model.CardRef;

/**
 * The latest history time seen for each card (milliseconds); it never goes backwards.
 */
public final class CardTimestamps {
    public final HashMap<CardRef, Long> latestByCard = new HashMap<>();
}
