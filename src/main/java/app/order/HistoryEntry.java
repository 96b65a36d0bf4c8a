package app.order;

/**
 * One entry of a card's history, with the time it happened (milliseconds).
 */
public final class HistoryEntry {
    public final long timestamp;

    public HistoryEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
