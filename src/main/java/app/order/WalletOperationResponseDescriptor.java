package app.order;

/**
 * Writes WalletOperationResponse's printed form for its toString (kind 25).
 */
public final class WalletOperationResponseDescriptor extends MessageDescriptor {
    public WalletOperationResponseDescriptor(Object target, int kind) {
        super(target, kind, 25);
    }
}
