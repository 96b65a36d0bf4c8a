package app.payments;

/**
 * Loads the user's payment methods from their source (the payment service).
 */
public final class PaymentMethodLoader {
    public final Object source;

    public PaymentMethodLoader(Object source) {
        this.source = source;
    }
}
