package app.order;

/**
 * Writes the printed form of PayuAddCardInfo (kind 19) and OrderSearchRequest (6) for their
 * toString.
 */
public final class PayuAddCardInfoDescriptor extends MessageDescriptor {
    public PayuAddCardInfoDescriptor(Object target, int kind) {
        super(target, kind, 6, 19);
    }
}
