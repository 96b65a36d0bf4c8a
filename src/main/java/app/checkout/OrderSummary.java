package app.checkout;

import app.model.MapPoint;
import app.model.Payable;
import app.order.TripStatus;

import model.CardRef;

/**
 * The summary of an order on the payment screen: the card it is paid with, its status, who pays
 * and who is paid, whether it is scheduled and its time (scheduled or created), the point it is
 * shown at, the middle of its route, and the service's note on it (null for none).
 */
public final class OrderSummary {
    public final CardRef card;
    public final TripStatus status;
    public final Payable payer;
    public final Payable recipient;
    public final boolean scheduled;
    public final long time;
    public final MapPoint mapPoint;
    public final MapPoint routePoint;
    public final String note;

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
}
