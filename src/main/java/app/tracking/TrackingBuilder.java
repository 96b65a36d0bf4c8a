package app.tracking;

/**
 * The parameters of an analytics event of the order screens, by kind: 13 the payment method that
 * was chosen.
 */
public final class TrackingBuilder {
    public final Object value;
    public final int kind;

    public TrackingBuilder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 13:
                return "{payment_method=" + value + "}";
            default:
                return "{value=" + value + "}";
        }
    }
}
