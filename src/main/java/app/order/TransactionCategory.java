package app.order;

/**
 * What a wallet transaction was for. The order matters: callers switch on the ordinal (1 is a
 * top-up).
 */
public enum TransactionCategory {
    /** Payment of an order. */
    ORDER_PAYMENT,
    /** Money put into the wallet. */
    WALLET_TOP_UP,
    /** Money held on the wallet for an order until it is paid. */
    ORDER_AUTHORIZATION_WALLET
}
