package app.functions;

/**
 * The last row of the wallets list, which adds a wallet.
 */
public final class AddWalletRow {
}
