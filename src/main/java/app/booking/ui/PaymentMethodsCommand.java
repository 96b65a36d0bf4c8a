/*
 * Payment method list commands: allow adding a card, show payments, progress.
 */
package app.booking.ui;

public enum PaymentMethodsCommand {
    ALLOW_ADD_CARD,
    SHOW_PAYMENTS,
    SHOW_PROGRESS,
}
