package payments;

/**
 * A saved payment method that a top-up is paid with: its details (a payments.CardDetails for a
 * card).
 */
public final class PaymentMethod {
    public final Object value;

    public PaymentMethod(Object value) {
        this.value = value;
    }
}
