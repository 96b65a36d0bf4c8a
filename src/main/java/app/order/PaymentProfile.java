package app.order;

/** The passenger's payment profile that the order's cards are kept with; no file reads a member of it. */
public final class PaymentProfile {
}
