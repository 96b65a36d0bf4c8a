package trips;

import app.booking.pricing.OrderStatuses;
import app.order.TripStatus;

import java.util.Objects;

import live.LiveItem;

/**
 * A trip of the passenger as the trips list knows it: its id, its number (trips are loaded by
 * number, newest first), its status and whether the passenger ordered it.
 */
public final class Trip implements LiveItem {
    public final String id;
    public final long number;
    public TripStatus status;
    public final boolean own;

    public Trip(String id, long number, TripStatus status, boolean own) {
        this.id = id;
        this.number = number;
        this.status = status;
        this.own = own;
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
