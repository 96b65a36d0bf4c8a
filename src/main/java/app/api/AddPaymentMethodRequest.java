package app.api;

import app.model.Amount;
import app.model.EntityId;
import model.PaymentMethod;

/** The request that pays a trip with a new payment method: the trip, the method, the amount and the method's serialized data. */
public final class AddPaymentMethodRequest {
    public EntityId tripId;
    public PaymentMethod methodType;
    public Amount amount;
    public EntityId walletId;
    public byte[] payload;
}
