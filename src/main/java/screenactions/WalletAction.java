package screenactions;

/**
 * The user's actions on the wallets screen: close it, open the about page, pick an action (payload: the action row), pick a wallet (payload: the wallet row), create a wallet,
 * top up a wallet (payload: a FeedGroup of the wallet's card and its fare expansion).
 */
public enum WalletAction {
    EXIT,
    ABOUT,
    SELECT_ACTION,
    SELECT_WALLET,
    CREATE_WALLET,
    TOP_UP_WALLET
}
