package subscriptions;

import events.EventObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered for events, in the order they came; removing one stops it being told.
 */
public final class SubscriptionRegistry {
    public final CopyOnWriteArrayList<EventObserver> listeners = new CopyOnWriteArrayList<>();
}
