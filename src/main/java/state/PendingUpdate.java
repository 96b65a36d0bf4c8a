package state;

/**
 * A value waiting to be shown on a screen once it is attached, with the kind of update it is
 * (13: the details of an order, a uicommands.OrderInfo).
 */
public final class PendingUpdate {
    public final Object value;
    public final int kind;

    public PendingUpdate(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
