package app.model;

/** An error that the provider reported for a payment: its code and message. */
public final class PaymentError {
    public final PaymentErrorCode code;
    public final String message;

    public PaymentError(PaymentErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
