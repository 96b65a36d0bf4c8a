package app.order;

/**
 * Writes PayuAddCardInfo's printed form for its toString (kind 19).
 */
public final class PayuAddCardInfoDescriptor extends MessageDescriptor {
    public PayuAddCardInfoDescriptor(Object target, int kind) {
        super(target, kind, 19);
    }
}
