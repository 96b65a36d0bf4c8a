package billing;

/** The result of a wallet request: the id of the account it concerns. */
public final class WalletResult {
    public final String accountId;

    public WalletResult(String accountId) {
        this.accountId = accountId;
    }
}
