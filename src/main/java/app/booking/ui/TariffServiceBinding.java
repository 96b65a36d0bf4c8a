/*
 * Immutable pair of a TariffOption and the Payable tied to it, neither validated.
 */
package app.booking.ui;

import api.TariffOption;

import domain.Payable;

final public class TariffServiceBinding {
    public final TariffOption tariff;
    public final Payable service;

    public TariffServiceBinding(final TariffOption tariff, final Payable service) {
        this.tariff = tariff;
        this.service = service;
    }
}
