package api;

/** The data of a Dana charge: the id of the payment session opened for it. */
public final class DanaPaymentData {
    public String sessionId;
}
