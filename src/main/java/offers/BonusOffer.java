package offers;

import model.Money;

import tariffs.Tariff;

/** What the bonus screen is opened with: the order's base price and the tariff it is priced with. */
public final class BonusOffer {
    public final Money price;
    public final Tariff tariff;

    public BonusOffer(Money price, Tariff tariff) {
        this.price = price;
        this.tariff = tariff;
    }
}
