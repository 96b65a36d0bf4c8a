/*
 * Payment screen commands; processing dialog show and hide come as a matching pair.
 */
package app.booking.ui;

public enum PaymentScreenCommand {
    SET_BACK_AS_CROSS,
    SET_WALLETS,
    SET_ACTIONS,
    REQUEST_MERCHANT,
    REQUEST_CURRENCY,
    SELECT_WALLET,
    SHOW_PAYMENT_PROCESSING_DIALOG,
    HIDE_PAYMENT_PROCESSING_DIALOG,
    SHOW_PAYMENT_ERROR,
    SHOW_PAYMENT_SUCCESS
}
