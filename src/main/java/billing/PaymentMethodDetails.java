package billing;

/** The details of a payment method: the public key that values sent for it are encrypted with. */
public final class PaymentMethodDetails {
    public final String encryptionKey;

    public PaymentMethodDetails(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }
}
