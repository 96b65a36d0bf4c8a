package addresses;

/**
 * Asks for an address to be picked for a point of the order's route: kind 1 the destination (the
 * last point), kind 2 the point at index (a stop, or a new one at the end), kind 3 the pickup.
 */
public final class AddressRequest {
    public final int kind;
    public final int index;

    public AddressRequest(int kind) {
        this(kind, -1);
    }

    public AddressRequest(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }
}
