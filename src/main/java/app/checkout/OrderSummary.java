package app.checkout;

import app.model.MapPoint;
import app.model.Payable;
import app.order.TripStatus;

import app.section.ComparableItem;

import java.util.Objects;

import model.CardRef;

/**
 * The summary of an order on the payment screen: the card it is paid with, its status, who pays
 * and who is paid, whether it is scheduled and its time (scheduled or created), the point it is
 * shown at, the middle of its route, and the service's note on it (null for none). On the trips
 * list it is the row of its trip (a trip row).
 */
public final class OrderSummary implements ComparableItem {
    public final CardRef card;
    public final TripStatus status;
    public final Payable payer;
    public final Payable recipient;
    public final boolean scheduled;
    public final long time;
    public final MapPoint mapPoint;
    public final MapPoint routePoint;
    public final String note;
    /** The id of the trip it sums up; null when it is not a trip's. */
    public String tripId;
    /** Where its route starts and ends (the places of its pickup and destination); null while unknown. */
    public String from;
    public String to;

    public OrderSummary(CardRef card, TripStatus status, Payable payer, Payable recipient, boolean scheduled, long time,
            MapPoint mapPoint, MapPoint routePoint, String note) {
        this.card = card;
        this.status = status;
        this.payer = payer;
        this.recipient = recipient;
        this.scheduled = scheduled;
        this.time = time;
        this.mapPoint = mapPoint;
        this.routePoint = routePoint;
        this.note = note;
    }

    @Override
    public Object getType() {
        return RowType.ITEM;
    }

    @Override
    public boolean hasSameContent(ComparableItem other) {
        if (!(other instanceof OrderSummary)) {
            return false;
        }
        OrderSummary summary = (OrderSummary) other;
        return Objects.equals(tripId, summary.tripId) && status == summary.status && scheduled == summary.scheduled
                && time == summary.time && Objects.equals(note, summary.note)
                && Objects.equals(from, summary.from) && Objects.equals(to, summary.to);
    }

    @Override
    public boolean isSameItem(ComparableItem other) {
        return other instanceof OrderSummary && tripId != null && tripId.equals(((OrderSummary) other).tripId);
    }
}
