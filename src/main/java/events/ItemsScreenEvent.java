package events;

import core.Event;

/** A user action on the items screen; an item picked carries its order.OrderKind. */
public final class ItemsScreenEvent extends Event {
    public ItemsScreenEvent(ItemsScreenEventType type, Object payload) {
        super(type, payload);
    }
}
