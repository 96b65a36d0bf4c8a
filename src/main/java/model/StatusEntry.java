package model;

import app.order.TripStatus;

/** One step of an order's status history: the status and when the order reached it (ms), if known. */
public final class StatusEntry {
    public final TripStatus status;
    public final Long timestamp;

    public StatusEntry(TripStatus status, Long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }
}
