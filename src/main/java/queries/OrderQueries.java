package queries;

import app.order2.OrderStream;

import details.OrderDetails;
import details.TariffIdsLoader;

import java.util.ArrayList;
import java.util.LinkedList;

/** Questions about an order being put together. */
public final class OrderQueries {
    private OrderQueries() {
    }

    /** Whether the order is scheduled for a pickup time (rather than as soon as possible). */
    public static boolean isScheduled(OrderStream order) {
        return order.pickupTime.get() != null;
    }

    /** The order's details as they are now; null before the first. */
    public static OrderDetails currentDetails(OrderStream order) {
        return order.details.getValue();
    }

    /** The pickup times that the order may be scheduled for (ms), as its details offer them. */
    public static LinkedList scheduleOptions(OrderStream order) {
        OrderDetails details = currentDetails(order);
        return details == null || details.scheduleOptions == null ? new LinkedList() : new LinkedList(details.scheduleOptions);
    }

    /** The codes of the tariffs that the order's details offer now. */
    public static ArrayList availableTariffIds(OrderStream order) {
        OrderDetails details = currentDetails(order);
        return details == null ? new ArrayList() : new ArrayList(new TariffIdsLoader(details, 0).get());
    }
}
