package wallets;

/**
 * A wallet of the passenger as the wallet service lists it; requests about a wallet carry it.
 */
public class WalletEntry {
}
