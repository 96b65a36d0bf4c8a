package account;

/**
 * Events of the wallet screens.
 */
public enum WalletAction {
    EXIT,
    ABOUT,
    /** Payload: an Optional of the chosen wallet (a CardRef). */
    SELECT_WALLET,
    CREATE_WALLET,
    /** Payload: a FeedGroup of the wallet (a CardRef) and its fare expansion. */
    TOP_UP_WALLET,
    /** Payload: the merchant (a CardRef) the pending payment goes to. */
    SELECT_MERCHANT,
    SHOW_MORE_MERCHANTS,
    /** Payload: the payment type of the pending payment. */
    SELECT_PAYMENT_TYPE,
    /** Payload: the WalletSection chosen. */
    SELECT_ACTION,
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG
}
