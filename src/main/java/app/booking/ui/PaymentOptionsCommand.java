/*
 * Command constants for payment options, including errors, processing, CVV input and platform-pay
 * availability.
 */
package app.booking.ui;

public enum PaymentOptionsCommand {
    SHOW_PAYABLE,
    SHOW_PAYMENTS,
    SHOW_SOS_BUTTON,
    SET_PAYMENT_TYPE,
    SHOW_PAYMENT_PROCESSING,
    SHOW_PAYMENT_ERROR,
    ENABLE_CUSTOM_PAYMENTS,
    SHOW_CARD_CVV_INPUT,
    SHOW_APPLE_PAY_AVAILABLE,
}
