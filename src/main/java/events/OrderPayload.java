package events;

import core.Event;

/**
 * A user action that a screen reports to its presenter's onEvent (the profile sections list of
 * ItemsPresenter reads its own so): an OrderEventKind and its data.
 */
public final class OrderPayload extends Event {

    public OrderPayload(OrderEventKind what, Object data) {
        super(what, data);
    }
}
