package app.payments;

/**
 * A payment to make: the order it pays for and the amount, in minor units of the currency.
 */
public final class PaymentRequest {
    public final String orderId;
    public final long amountMinor;
    public final String currency;

    public PaymentRequest(String orderId, long amountMinor, String currency) {
        this.orderId = orderId;
        this.amountMinor = amountMinor;
        this.currency = currency;
    }
}
