package domain;

/** The channel a selected payment option pays through (the Apple Pay channels that need a stored card). */
public enum PaymentChannel {
    BY_NATIVE_APPLE_PAY,
    BY_STRIPE_APPLE_PAY
}
