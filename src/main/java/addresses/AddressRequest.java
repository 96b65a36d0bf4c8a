package addresses;

import navigation.RouteEditArgs;

/**
 * Asks for an address to be picked for a point of the order's route: kind 1 the destination (the
 * last point), kind 2 the point at index (a stop, or a new one at the end), kind 3 the pickup. It
 * is the route edit screen's args (its mode and stop index) under the name the order screen gives
 * them.
 */
public final class AddressRequest extends RouteEditArgs {
    public final int kind;
    public final int index;

    public AddressRequest(int kind) {
        this(kind, -1);
    }

    public AddressRequest(int kind, int index) {
        super(kind, index);
        this.kind = kind;
        this.index = index;
    }
}
