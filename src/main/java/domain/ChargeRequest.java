package domain;

import app.fare.FareRequest;

import model.CardRef;

/**
 * One charge for an order as the payment gateway takes it: the order, the payment method that
 * pays, the amount, and the method's own data as JSON text (null until set).
 */
public final class ChargeRequest {
    public final CardRef orderId;
    public final CardRef methodId;
    public final FareRequest amount;
    public String payload;

    public ChargeRequest(CardRef orderId, CardRef methodId, FareRequest amount) {
        this.orderId = orderId;
        this.methodId = methodId;
        this.amount = amount;
    }

    /** A copy of the request, payload included. */
    public ChargeRequest(ChargeRequest request) {
        this(request.orderId, request.methodId, request.amount);
        this.payload = request.payload;
    }
}
