package fares;

import app.order.Booking;

import checkout.model.CheckoutQuote;

import domain.Payable;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * The rules a booking's fare follows when no priced option decides it.
 */
public final class FareRules {
    private FareRules() {
    }

    /** The quote of the booking's own price (with the route's items, if any); empty when it has no price. */
    public static Optional defaultQuote(Booking booking, List items) {
        if (booking == null || booking.price == null) {
            return Optional.empty();
        }
        return Optional.of(new CheckoutQuote(new Payable(booking.price.amount, null), null, false,
                items == null ? Collections.emptyList() : items, 0.0));
    }

    /** Whether the booking is to be paid: it has a price above zero (stops may add to it). */
    public static boolean needsPayment(Booking booking, List stops) {
        return booking != null && booking.price != null && (booking.price.amount > 0 || (stops != null && !stops.isEmpty()));
    }
}
