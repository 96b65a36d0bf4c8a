package app.order;

import java.util.List;

import model.CardRef;

/**
 * The history of one card: its entries (null when the backend sends none).
 */
public final class CardHistory {
    public final CardRef card;
    public final List<HistoryEntry> entries;

    public CardHistory(CardRef card, List<HistoryEntry> entries) {
        this.card = card;
        this.entries = entries;
    }
}
