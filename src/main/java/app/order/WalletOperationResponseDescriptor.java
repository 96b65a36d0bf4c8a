package app.order;

/**
 * Writes a message's printed form for its toString; kind picks what is written.
 */
public final class WalletOperationResponseDescriptor extends MessageDescriptor {
    public WalletOperationResponseDescriptor(Object target, int kind) {
        super(target, kind);
    }

    @Override
    protected boolean printsMessage(int kind) {
        // WalletOperationResponse (25)
        return kind == 25;
    }
}
