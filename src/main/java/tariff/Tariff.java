package tariff;

import api.TariffOption;

import app.order.TariffFare;

import domain.FareExpansion;

import model.CardRef;

/**
 * A tariff of the service as the fare screens show it: its fare amounts, its category, the
 * option of it (a variant with its own price; may be null) and the name the service gave it
 * (null when it has none of its own). In the fare list a tariff heads the group of its fare rows:
 * the group's title, the reference of the header shown above the rows and the currency (expansion)
 * that all its rows share.
 */
public class Tariff extends TariffFare {
    public TariffCategory category;
    public TariffOption option;
    public String customName;
    public String title;
    public CardRef header;
    public FareExpansion expansion;
}
