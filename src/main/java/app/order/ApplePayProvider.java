package app.order;

/** Who takes an order's Apple Pay payment: the platform itself, or Stripe. */
public enum ApplePayProvider {
    NATIVE,
    STRIPE
}
