/*
 * Rating screen commands: payment status, rating and improvement options.
 */
package app.booking.ui;

public enum RatingScreenCommand {
    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
    SHOW_IMPROVE_OPTIONS
}
