package app.wallet.action;

/**
 * The mobile-money account a top-up is paid to: the account's code and the address of the page
 * that explains how to pay it.
 */
public final class FlocashInfo {
    public final String code;
    public final String actionUrl;

    public FlocashInfo(String code, String actionUrl) {
        this.code = code;
        this.actionUrl = actionUrl;
    }
}
