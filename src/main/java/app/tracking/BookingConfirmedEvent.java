package app.tracking;

import app.model.WaypointDetails;
import app.order.OrderPlan;
import app.region.RegionInfoContainer;

import domain.Payable;

/** What the "Booking confirmed" analytics event reports about the order being booked. */
public final class BookingConfirmedEvent {
    public final int waypointCount;
    public final boolean scheduled;
    public final long scheduledAt;
    /** Whether the passenger gave the pickup a comment. */
    public final boolean pickupComment;
    /** The price of the option picked (minor units), or null when none was shown. */
    public final Long amount;
    public final String currency;
    /** Whether the pickup lies in a zone with fixed pickup points. */
    public final boolean pickupPoints;

    public BookingConfirmedEvent(OrderPlan plan, boolean scheduled, WaypointDetails pickupDetails, Payable payable, RegionInfoContainer region) {
        this.waypointCount = plan.waypoints.size();
        this.scheduled = scheduled;
        this.scheduledAt = plan.scheduledAt;
        this.pickupComment = pickupDetails != null && pickupDetails.comment != null && !pickupDetails.comment.isEmpty();
        this.amount = payable == null ? null : payable.amount;
        this.currency = payable == null || payable.currency == null ? null : payable.currency.code;
        this.pickupPoints = region != null && region.pointIds != null && !region.pointIds.isEmpty();
    }

    @Override
    public String toString() {
        return "{waypoints=" + waypointCount + ", scheduled=" + scheduled + ", scheduledAt=" + scheduledAt
                + ", pickupComment=" + pickupComment + ", amount=" + amount + ", currency=" + currency
                + ", pickupPoints=" + pickupPoints + "}";
    }
}
