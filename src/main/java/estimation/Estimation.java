package estimation;

import api.TariffOption;

import domain.Payable;

/**
 * The estimated cost of an order: the tariff option it is priced with, the amount, and whether
 * the amount is a fixed price (else an estimate that the meter may change).
 */
public final class Estimation {
    public final TariffOption tariff;
    public final Payable payable;
    public final boolean fixed;

    public Estimation(TariffOption tariff, Payable payable, boolean fixed) {
        this.tariff = tariff;
        this.payable = payable;
        this.fixed = fixed;
    }
}
