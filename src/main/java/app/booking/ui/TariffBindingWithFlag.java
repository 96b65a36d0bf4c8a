/*
 * Binds a TariffOption to a Payable with a selected flag; the same two fields as
 * TariffServiceBinding plus the boolean.
 */
package app.booking.ui;

import api.TariffOption;

import domain.Payable;

final public class TariffBindingWithFlag {
    public final TariffOption tariff;
    public final Payable service;
    public final boolean selected;

    public TariffBindingWithFlag(final TariffOption tariff, final Payable service, final boolean selected) {
        this.tariff = tariff;
        this.service = service;
        this.selected = selected;
    }
}
