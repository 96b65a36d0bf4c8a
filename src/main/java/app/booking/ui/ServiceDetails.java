/*
 * Bundles a PaymentMethod, a Payable service and a title for one service; references are stored
 * exactly as passed, without null checks.
 */
package app.booking.ui;

import model.PaymentMethod;
import domain.Payable;

final public class ServiceDetails {
    public final PaymentMethod tariff;
    public final Payable service;
    public final String title;

    public ServiceDetails(final PaymentMethod tariff, final Payable service, final String title) {
        this.tariff = tariff;
        this.service = service;
        this.title = title;
    }
}
