package app.booking.ui;

import api.TariffOption;

import domain.Payable;

import model.Money;

/**
 * Same fields as TariffServiceBinding: a tariff option with its payable service.
 */
final public class TariffBinding {
    public final TariffOption tariff;
    public final Payable service;

    public TariffBinding(final TariffOption tariff, final Payable service) {
        this.tariff = tariff;
        this.service = service;
    }

    /** The tariff option with the sum of money to pay for it. */
    public TariffBinding(final TariffOption tariff, final Money service) {
        this(tariff, service.toPayable());
    }
}
