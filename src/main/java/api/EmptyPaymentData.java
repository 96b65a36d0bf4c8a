package api;

/** The data of a charge by a method that has none of its own: an empty JSON object. */
public final class EmptyPaymentData {
}
