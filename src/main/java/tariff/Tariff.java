package tariff;

import api.TariffOption;

import app.order.TariffFare;

/**
 * A tariff of the service as the fare screens show it: its fare amounts, its category, the
 * option of it (a variant with its own price; may be null) and the name the service gave it
 * (null when it has none of its own).
 */
public class Tariff extends TariffFare {
    public TariffCategory category;
    public TariffOption option;
    public String customName;
}
