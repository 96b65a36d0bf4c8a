package app.model;

/** Why the provider refused a payment, where the app acts on it: the key a CVV was encrypted with is stale. */
public enum PaymentErrorCode {
    ENCRYPTION_KEY_STALE
}
