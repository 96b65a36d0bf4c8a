package screenactions;

/**
 * The user's actions on the wallets screen: close it, open the about page, pick an action (payload: the action row), pick a wallet (payload: the wallet row), create a wallet.
 */
public enum WalletAction {
    EXIT,
    ABOUT,
    SELECT_ACTION,
    SELECT_WALLET,
    CREATE_WALLET
}
