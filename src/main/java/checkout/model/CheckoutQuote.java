package checkout.model;

import java.util.List;

import domain.Currency;
import domain.Payable;

/**
 * Immutable quote; the items list is stored as passed, so later changes by the caller show
 * through.
 */
public final class CheckoutQuote {

    public final Payable amount;
    public final Currency currency;
    public final boolean express;
    public final List items;
    /**
     * Distance in kilometres, stored unchecked, so zero or negative values pass through.
     */
    public final double distanceKm;

    public CheckoutQuote(Payable amount, Currency currency, boolean express,
                         List items, double distanceKm) {
        this.amount = amount;
        this.currency = currency;
        this.express = express;
        this.items = items;
        this.distanceKm = distanceKm;
    }
}
