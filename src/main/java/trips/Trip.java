package trips;

import app.booking.pricing.OrderStatuses;
import app.model.Payment;
import app.model.TripInfo;
import app.order.TripStatus;

import domain.Payable;

import java.util.ArrayList;
import java.util.Objects;

import live.LiveItem;

/**
 * A trip of the passenger: its id, its number (trips are loaded by number, newest first), its
 * status, whether the passenger ordered it, the order it was made from, its prices (quoted, final
 * and what has been paid) and its payments, oldest first.
 */
public final class Trip implements LiveItem {
    public final String id;
    public final long number;
    public TripStatus status;
    public final boolean own;

    /** The order the trip was made from (an app.order.UpdateOrderPassengerMessage). */
    public Object order;
    /** Who the trip is billed to and its phone; null when nobody is. */
    public TripInfo info;
    public Payable price;
    public Payable finalPrice;
    public Payable paidAmount;
    public final ArrayList<Payment> payments = new ArrayList<>();
    /**
     * What the app knows of the trip's order (its card and route, who pays, its times, the
     * service's note), which the trips list reads the trip's snapshot from; its status is the trip's.
     */
    public final app.order.context.OrderContext context = new app.order.context.OrderContext();

    public Trip(String id, long number, TripStatus status, boolean own) {
        this.id = id;
        this.number = number;
        this.status = status;
        this.own = own;
    }

    /** The trip's order as the app knows it, with the trip's status. */
    public app.order.context.OrderContext context() {
        context.status = status;
        return context;
    }

    /** The key that screens of this trip are filed under: its id. */
    public String key() {
        return id;
    }

    public TripInfo tripInfo() {
        return info;
    }

    public Payable price() {
        return price;
    }

    public Payable finalPrice() {
        return finalPrice;
    }

    public Payable paidAmount() {
        return paidAmount;
    }

    public ArrayList<Payment> payments() {
        return payments;
    }

    /** The latest payment, or null before any. */
    public Payment lastPayment() {
        return payments.isEmpty() ? null : payments.get(payments.size() - 1);
    }

    @Override
    public String id() {
        return id;
    }

    public TripStatus getStatus() {
        return status;
    }

    public TripStatus status() {
        return status;
    }

    public boolean isOwn() {
        return own;
    }

    /** Whether the trip is still going on (searching, assigned or started). */
    public boolean isActive() {
        return OrderStatuses.activeStatuses.contains(status);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Trip && Objects.equals(id, ((Trip) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
