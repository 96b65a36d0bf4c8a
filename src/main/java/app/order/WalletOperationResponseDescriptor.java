package app.order;

/**
 * Writes the printed form of WalletOperationResponse (kind 25) and UpdateOrderPassengerMessage
 * (11) for their toString.
 */
public final class WalletOperationResponseDescriptor extends MessageDescriptor {
    public WalletOperationResponseDescriptor(Object target, int kind) {
        super(target, kind, 11, 25);
    }
}
