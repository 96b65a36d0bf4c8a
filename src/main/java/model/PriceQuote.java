package model;

import java.util.List;

import domain.Payable;

/**
 * A price that the backend quotes for an order: the price (null when it gives none), the priced
 * option it is for (as a checkout quote names it, {@code currency}), whether the ride is express,
 * the items it is made of and the route's length in km.
 */
public final class PriceQuote {
    public final Payable price;
    public final PriceOption currency;
    public final boolean express;
    public final List items;
    public final double distanceKm;

    public PriceQuote(Payable price, PriceOption currency, boolean express, List items, double distanceKm) {
        this.price = price;
        this.currency = currency;
        this.express = express;
        this.items = items;
        this.distanceKm = distanceKm;
    }
}
