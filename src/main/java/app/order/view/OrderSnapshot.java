package app.order.view;

import app.order.TripStatus;
import app.order.UpdateOrderPassengerMessage;
import app.order.context.OrderContext;
import app.orderlines.OrderLine;

import domain.Payable;

/**
 * An order as it stood when an update of it arrived: the values of its context at that moment,
 * and the update.
 */
public final class OrderSnapshot {
    public final UpdateOrderPassengerMessage update;
    public final OrderLine orderLine;
    private final OrderContext.Details details;
    private final TripStatus status;
    private final Payable payer;
    private final Payable recipient;
    private final Payable fallbackRecipient;
    private final long scheduledTime;
    private final long createdTime;
    private final long updatedAt;

    public OrderSnapshot(OrderContext context, UpdateOrderPassengerMessage update) {
        this.update = update;
        this.orderLine = context.orderLine;
        this.details = context.details;
        this.status = context.status;
        this.payer = context.payer;
        this.recipient = context.recipient;
        this.fallbackRecipient = context.fallbackRecipient;
        this.scheduledTime = context.scheduledTime;
        this.createdTime = context.createdTime;
        this.updatedAt = context.updatedAt;
    }

    public OrderContext.Details details() {
        return details;
    }

    public TripStatus status() {
        return status;
    }

    public Payable payer() {
        return payer;
    }

    public Payable recipient() {
        return recipient;
    }

    public Payable fallbackRecipient() {
        return fallbackRecipient;
    }

    public boolean isScheduled() {
        return scheduledTime > 0L;
    }

    public long scheduledTime() {
        return scheduledTime;
    }

    public long createdTime() {
        return createdTime;
    }

    public Long updatedAt() {
        return updatedAt;
    }
}
