/*
 * Service screen commands covering measure, info, payment, cost estimation, tariffs, image.
 */
package app.booking.ui;

public enum ServiceScreenCommand {
    SET_MEASURE,
    SHOW_SERVICE_INFO,
    SHOW_PAYMENT_INFO,
    SHOW_ESTIMATION_COST,
    SHOW_TARIFFS,
    SHOW_SERVICE_IMAGE,
}
