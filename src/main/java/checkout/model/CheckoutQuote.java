package checkout.model;

import java.util.List;

import domain.Payable;

import model.PriceOption;

/**
 * Immutable quote: the amount, the priced option it is for ({@code currency}, also named
 * {@code price}; null for none), whether payment is needed first ({@code express}), its items and
 * the distance. The items list is stored as passed, so later changes by the caller show through.
 */
public final class CheckoutQuote {

    public final Payable amount;
    public final PriceOption currency;
    /** The same option as {@link #currency}, under the name the screens read it by. */
    public final PriceOption price;
    public final boolean express;
    public final List items;
    /**
     * Distance in kilometres, stored unchecked, so zero or negative values pass through.
     */
    public final double distanceKm;

    public CheckoutQuote(Payable amount, PriceOption currency, boolean express,
                         List items, double distanceKm) {
        this.amount = amount;
        this.currency = currency;
        this.price = currency;
        this.express = express;
        this.items = items;
        this.distanceKm = distanceKm;
    }
}
