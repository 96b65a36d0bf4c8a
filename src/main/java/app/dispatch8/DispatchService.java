package app.dispatch8;

import model.CardRef;

import pairs.ValuePair;

import java.util.UUID;

/**
 * Gives the ids that a new order is sent with: the order's own id and the id of its confirmation,
 * both made on the device (random UUIDs), so that a create call sent twice names the same order.
 */
public final class DispatchService {

    /** A new order's ids: first the order's id, second its confirmation's (each a model.CardRef). */
    public ValuePair newOrderIds() {
        return new ValuePair(new CardRef(UUID.randomUUID().toString()), new CardRef(UUID.randomUUID().toString()));
    }
}
