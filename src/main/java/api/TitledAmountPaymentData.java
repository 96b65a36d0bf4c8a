package api;

/** The data of a titled-amount charge: the token read when the charge is built. */
public final class TitledAmountPaymentData {
    public String value;
}
