package domain;

import java.util.List;

/**
 * A tariff as the backend prices it: the fees that come on top of its price (each a model.Fee).
 * It is the taxi tariff that the fares screen shows (order.TaxiTariff: its fare amounts, taximeter
 * mode and payment methods): the order summary's class tariffs are opened there as they are.
 */
public class BaseTariff extends order.TaxiTariff {
    public List fees;
}
