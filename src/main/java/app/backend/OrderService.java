package app.backend;

import chat.ChatStore;

/**
 * The service that a presenter's app.tracking.OrderTracker is fed from: the store of the
 * passenger's payment method entries whose changes ({@link #events}: an entry updated, inserted,
 * evicted or deleted) tell the main menu to look again.
 */
public final class OrderService {
    public final ChatStore events;

    public OrderService(ChatStore events) {
        this.events = events;
    }
}
