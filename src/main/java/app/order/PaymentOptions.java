package app.order;

/** The payment options of an order as the backend offers them; no file reads a member of it. */
public final class PaymentOptions {
}
