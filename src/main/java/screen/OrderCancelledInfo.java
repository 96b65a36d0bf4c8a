package screen;

import app.order.TripStatus;

/**
 * What the trip screen tells about a cancelled order: the status it was cancelled with, the
 * reason, and the fare left (its amount and currency code).
 */
public final class OrderCancelledInfo {
    public final TripStatus status;
    public final String reason;
    public final long amount;
    public final String currencyCode;

    public OrderCancelledInfo(TripStatus status, String reason, long amount, String currencyCode) {
        this.status = status;
        this.reason = reason;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }
}
