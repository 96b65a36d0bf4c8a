package quotes;

import java.util.Optional;

import app.order.Order;

import checkout.model.CheckoutQuote;

import model.PriceQuote;

/** Turns the backend's price quotes into the quotes that checkout shows. */
public final class QuoteMapper {
    private QuoteMapper() {
    }

    /**
     * The checkout quote of a price quote for the order, with its price as quoted (fees are added
     * later, per payment method); empty when there is no quote or it has no price.
     */
    public static Optional<CheckoutQuote> convert(Order order, PriceQuote quote) {
        if (quote == null || quote.price == null) {
            return Optional.empty();
        }
        return Optional.of(new CheckoutQuote(quote.price, quote.currency, quote.express, quote.items, quote.distanceKm));
    }
}
