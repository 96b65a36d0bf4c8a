package billing;

/**
 * A gateway's answer to adding a wallet account, which an account mapper turns into the added
 * account; no file reads a member of it.
 */
public final class WalletAnswer {
}
