package uicommands;

import app.order.TripStatus;

/** What the screen tells about an order that was cancelled: its status, number and driver. */
public final class CancellationInfo {
    public final TripStatus status;
    public final int orderNumber;
    public final String driverName;
    public final Double driverRating;

    public CancellationInfo(TripStatus status, int orderNumber, String driverName, Double driverRating) {
        this.status = status;
        this.orderNumber = orderNumber;
        this.driverName = driverName;
        this.driverRating = driverRating;
    }
}
