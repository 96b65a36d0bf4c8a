package app.order;

/**
 * Writes a message's printed form for its toString; kind picks what is written.
 */
public final class PayuAddCardInfoDescriptor extends MessageDescriptor {
    public PayuAddCardInfoDescriptor(Object target, int kind) {
        super(target, kind);
    }

    @Override
    protected boolean printsMessage(int kind) {
        // PayuAddCardInfo (19)
        return kind == 19;
    }
}
