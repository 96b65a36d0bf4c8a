package app.support;

/** Checks of the order's values that decide which payments it may take. */
public final class PaymentSupport {
    private PaymentSupport() {
    }

    /** The ids of the saved cards that the order pays with (a copy; empty when it names none). */
    public static java.util.ArrayList savedCardsOf(app.order2.OrderStream order) {
        java.util.List cards = order.selectedCards.get();
        return cards == null ? new java.util.ArrayList() : new java.util.ArrayList(cards);
    }

    /** Whether the order has a duration (a booking by time) that is above zero; null is not. */
    public static boolean isPositive(Long durationMillis) {
        return durationMillis != null && durationMillis > 0L;
    }
}
