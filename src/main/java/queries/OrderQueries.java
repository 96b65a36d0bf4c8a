package queries;

import app.order2.OrderStream;

import details.OrderDetails;
import details.TariffIdsLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import app.domain.ResultItem;
import app.states.OrderStates;

import geo.RoutePoint;

import stops.StopEntry;
import stops.StopList;

import utils.RouteUtils;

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

    /**
     * The pickup times that the order may be scheduled for (ms): those its details offer, else each
     * step of the booking window that the pickup time screen books in (time.TimeWindow, from now).
     */
    public static LinkedList scheduleOptions(OrderStream order) {
        OrderDetails details = currentDetails(order);
        if (details != null && details.scheduleOptions != null) {
            return new LinkedList(details.scheduleOptions);
        }
        LinkedList slots = new LinkedList();
        time.TimeWindow window = new time.TimeWindow(System::currentTimeMillis);
        for (long slot = window.getStart(); slot <= window.getEnd(); slot += time.TimeWindow.STEP) {
            slots.add(slot);
        }
        return slots;
    }

    /** The codes of the tariffs that the order's details offer now. */
    public static ArrayList availableTariffIds(OrderStream order) {
        OrderDetails details = currentDetails(order);
        return details == null ? new ArrayList() : new ArrayList(new TariffIdsLoader(details, 0).get());
    }

    /** Whether the order's route comes back to its pickup: it has two stops or more and the last stands where the first does. */
    public static boolean isRoundTrip(OrderStream order) {
        StopList stops = order.stopList;
        if (stops == null || stops.size() < 2) {
            return false;
        }
        ResultItem first = stops.get(0).getPosition();
        ResultItem last = stops.get(stops.size() - 1).getPosition();
        return first != null && last != null && first.latitude == last.latitude && first.longitude == last.longitude;
    }

    /** The names of the states the order's flow is in now (STATE_...); empty before the first. */
    public static HashSet getSelectedStates(OrderStream order) {
        return new HashSet(OrderStates.currentValue(order.searchSource.tags));
    }

    /** The order's stops in the order of its route, the pickup first (each a stops.StopEntry). */
    public static List getOrderedStops(OrderStream order) {
        return order.stopList == null ? new ArrayList() : new ArrayList(order.stopList.items);
    }

    /** The order's pickup as the map draws it: its point (null while it has none) and its name. */
    public static RoutePoint getPickup(OrderStream order) {
        RoutePoint pickup = new RoutePoint();
        if (order.stopList != null && order.stopList.size() > 0) {
            StopEntry stop = order.stopList.get(0);
            pickup.point = RouteUtils.toGeoPoint(stop.getPosition());
            pickup.name = stop.waypoint != null ? stop.waypoint.name : null;
        }
        return pickup;
    }

    /** The order's items as they are now (each an app.order.OrderItem); a copy, so later changes do not show in it. */
    public static LinkedList getItems(OrderStream order) {
        return new LinkedList(order.items);
    }
}
