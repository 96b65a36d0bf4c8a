package api;

/** The data of a GoPay charge: the id of the payment session opened for it. */
public final class GoPayPaymentData {
    public String sessionId;
}
