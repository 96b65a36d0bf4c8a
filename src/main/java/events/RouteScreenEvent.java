package events;

import core.Event;

/** A user action on the route screen: the wallet payment method screen's {@link WalletEvent} (leave, top up, change the payment method). */
public final class RouteScreenEvent extends Event {

    public RouteScreenEvent(WalletEvent type, Object payload) {
        super(type, payload);
    }
}
