package app.wallet.action;

/**
 * The mobile-money account a top-up is paid to: the account's code and the address of the page
 * that explains how to pay it.
 */
public final class FlocashInfo {
    public final String code;
    public final String actionUrl;
    /** The mobile-money provider of the account (BY_MTN, BY_MPESA); null when the sender doesn't say. */
    public payment.PaymentType type;

    public FlocashInfo(String code, String actionUrl) {
        this.code = code;
        this.actionUrl = actionUrl;
    }
}
