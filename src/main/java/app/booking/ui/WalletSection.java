/*
 * Four wallet sections: payments, tips, auto top-up and transactions.
 */
package app.booking.ui;

public enum WalletSection {
    PAYMENTS,
    TIPS,
    AUTO_TOP_UP,
    TRANSACTIONS
}
