package app.bootstrap2;

/**
 * What the order's payment flow calls on for the network side of an order (kind 0: its target is
 * the app.dispatch8.DispatchService that gives a new order's ids).
 */
public final class NetworkCallback {
    public final Object target;
    public final int kind;

    public NetworkCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
